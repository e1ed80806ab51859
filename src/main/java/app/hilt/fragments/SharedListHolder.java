/*
 * Holds one static raw ArrayList, shared process-wide through the class.
 */
package app.hilt.fragments;

import java.util.ArrayList;

public abstract class SharedListHolder {

    public static final ArrayList items = new ArrayList();
}
