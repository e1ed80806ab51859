/*
 * Callback for bottom sheet events: opened, closed, and an add-to-home request.
 */
package app.launcher.ui;

public interface BottomSheetListener {
    void addToHome();

    void onSheetClosed();

    void onSheetOpen();
}
