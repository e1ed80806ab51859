package zalrinix;

import android.view.ViewTreeObserver;

/**
 * Scroll callback that marks the owning RadiusHolder as scrolled and invalidates its view so it is
 * redrawn. It does nothing else.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RadiusHolder owner;

    public ScrollListener(RadiusHolder owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        RadiusHolder radiusHolder = this.owner;
        radiusHolder.scrolled = true;
        radiusHolder.view.invalidate();
    }
}
