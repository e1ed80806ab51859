/*
 * Adds nothing to its superclass; the constructor only forwards the client.
 */
package response;

import yb.c_2;

import zb.b_2;

public final class ResponseDataWrapper extends b_2 {
    public ResponseDataWrapper(c_2 client) {
        super(client);
    }
}
