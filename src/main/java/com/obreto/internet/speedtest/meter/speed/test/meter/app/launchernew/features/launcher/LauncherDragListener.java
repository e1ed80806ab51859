/*
 * Handles drag events for the launcher's page grids, reading and changing launcher state only
 * through LauncherActivity's static accessors. On drag start it calls B0 with true and cancels
 * whatever m0 returns. On each location event it computes the drag point; near the left or right
 * edge it calls on the pager or appends a page, and elsewhere it tracks the grid cell under the
 * point and whether the item counts as over it. On drop it places the item on the page in view or
 * on the hotseat. On drag end it restores the index after an unaccepted drop, removes empty pages
 * and passes the pages to AdCallback.populateGrid.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callbacks.RunnableDispatcher;
import app.launcher.database.AdCallback;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.HorizontalPager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

public final class LauncherDragListener implements View.OnDragListener {
    /**
     * The listener keeps no copy of pages, views or flags. Everything besides the three fields at
     * the bottom goes through static methods of LauncherActivity that take this activity.
     */
    public final LauncherActivity activity;

    public LauncherDragListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    /**
     * Every path returns true, including the catch. On ACTION_DRAG_STARTED this keeps the view
     * receiving the rest of the drag, and on ACTION_DROP it marks the drop accepted, which is what
     * event.getResult() later reports in ACTION_DRAG_ENDED.
     */
    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // An exception thrown in any branch is caught below and dropped. The event then ends with
        // whatever steps were already done, and the method still returns true.
        try {
            Log.d("DragPage", "onDrag: " + v);
            // B0 is called with true here and with false in ACTION_DRAG_ENDED, but only when Z
            // returns true there. The object from m0 is cancelled at both points when it is not
            // null.
            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                LauncherActivity.B0(LauncherDragListener.this.activity, true);
                if (LauncherActivity.m0(LauncherDragListener.this.activity) != null) {
                    LauncherActivity.m0(LauncherDragListener.this.activity).cancel();
                }

            } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                // Both coordinates subtract offsets held in W(...).d and W(...).c, and dragY also
                // adds the pager's getY(). With event y 500, pager y 120 and c 40, dragY becomes
                // 580. The drop branch recomputes both values the same way.
                LauncherDragListener.this.dragX = event.getX() - LauncherActivity.W(LauncherDragListener.this.activity).d;
                LauncherDragListener.this.dragY = LauncherActivity.h0(LauncherDragListener.this.activity).getY() + event.getY() - LauncherActivity.W(LauncherDragListener.this.activity).c;

                // The LauncherItem that P0 returns for the view from n0 gates everything below.
                // When it is null, this move does nothing more.
                LauncherItem dragItem = LauncherActivity.P0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity));
                if (dragItem == null) {
                    return true;
                }
                // only items on the desktop or in the hotseat can be moved across pages
                if (!(dragItem.container == -100L ||
                        dragItem.container == -101L)) {
                    return true;
                }

                if (!LauncherActivity.V(LauncherDragListener.this.activity)) {
                    return true;
                }

                // The page in view is the entry of o0 at index Q0. The same index decides below
                // whether a next or previous page exists.
                GridLayout dragGridLayout = (GridLayout) LauncherActivity.o0(LauncherDragListener.this.activity).get(LauncherActivity.Q0(LauncherDragListener.this.activity));

                // The right branch fires when dragX minus c0.n/10 exceeds c0.i minus twice q0, and
                // the left branch when dragX plus c0.n/10 is under twice q0. With i 1080, n 100
                // and q0 40, that means dragX above 1010 or below 70. Points in between go to cell
                // tracking in the last branch.
                if (LauncherDragListener.this.dragX - LauncherActivity.c0(LauncherDragListener.this.activity).n / 10 > LauncherActivity.c0(LauncherDragListener.this.activity).i - (2 * LauncherActivity.q0(LauncherDragListener.this.activity))) {
                    Log.d("LauncherActivityTAG", "onDrag: 1");
                    // Q0 + 1 below the list size means a next page exists. The checks on e_3 and
                    // f.isFinished() keep pager.d from being called again on each location event
                    // until f reports finished.
                    if (LauncherActivity.Q0(LauncherDragListener.this.activity) + 1 < LauncherActivity.o0(LauncherDragListener.this.activity).size()) {
                        Log.d("LauncherActivityTAG", "onDrag: 2");
                        HorizontalPager pager = LauncherActivity.h0(LauncherDragListener.this.activity);
                        if (pager.e_3 < pager.getChildCount() - 1) {
                            if (pager.f.isFinished()) {
                                pager.d(pager.e_3 + 1, 300);
                            }
                        }
                    } else if (LauncherActivity.Q0(LauncherDragListener.this.activity) + 1 == LauncherActivity.o0(LauncherDragListener.this.activity).size() && LauncherActivity.R0(LauncherDragListener.this.activity, dragGridLayout).getChildCount() > 1) {
                        Log.d("LauncherActivityTAG", "onDrag: 3");
                        GridLayout newPage = LauncherActivity.Z0(LauncherDragListener.this.activity);
                        LauncherActivity.o0(LauncherDragListener.this.activity).add(newPage);
                        // The new dot starts with the dot_off drawable and is a square sized from
                        // the dotSize dimension.
                        ImageView dots = new ImageView(LauncherDragListener.this.activity);
                        dots.setImageDrawable(LauncherDragListener.this.activity.getDrawable(R.drawable.dot_off));
                        dots.setLayoutParams(new LinearLayout.LayoutParams(LauncherDragListener.this.activity.getResources().getDimensionPixelSize(R.dimen.dotSize), LauncherDragListener.this.activity.getResources().getDimensionPixelSize(R.dimen.dotSize)));
                        LauncherActivity.i0(LauncherDragListener.this.activity).addView(dots);
                        LauncherActivity.h0(LauncherDragListener.this.activity).addView(newPage);
                    }
                } else if (LauncherDragListener.this.dragX + LauncherActivity.c0(LauncherDragListener.this.activity).n / 10 < (2 * LauncherActivity.q0(LauncherDragListener.this.activity))) {
                    Log.d("LauncherActivityTAG", "onDrag: 4");
                    // Nothing lies left of the first page, so the drag stays where it is.
                    if (LauncherActivity.Q0(LauncherDragListener.this.activity) == 0) {
                        return true;
                    }
                    if (LauncherActivity.Q0(LauncherDragListener.this.activity) - 1 >= 0) {
                        LauncherActivity.h0(LauncherDragListener.this.activity).b(300);
                    } else {
                        if (LauncherActivity.Q0(LauncherDragListener.this.activity) + 1 == LauncherActivity.o0(LauncherDragListener.this
                                .activity).size() - 2 && LauncherActivity.R0(LauncherDragListener.this.activity, (ViewGroup) LauncherActivity.o0(LauncherDragListener.this.activity).get(LauncherActivity.o0(LauncherDragListener.this.activity).size() - 1)).getChildCount() <= 0) {
                            LauncherActivity.i0(LauncherDragListener.this.activity).removeViewAt(LauncherActivity.o0(LauncherDragListener.this.activity).size());
                            LauncherActivity.h0(LauncherDragListener.this.activity).removeViewAt(LauncherActivity.o0(LauncherDragListener.this.activity).size());
                            LauncherActivity.o0(LauncherDragListener.this.activity).remove(LauncherActivity.o0(LauncherDragListener.this.activity).size() - 1);
                        }
                    }
                } else {
                    Log.d("LauncherActivityTAG", "onDrag: 5");
                    // S0 returns a child index or the value -999, which is handled separately. If
                    // the index is the dragged view's own cell, O0 is called and the move ends. If
                    // it is -999, O0 is called but handling still goes on to the check at the end
                    // of this branch.
                    int targetIndex = LauncherActivity.S0(LauncherDragListener.this.activity, dragGridLayout, LauncherDragListener.this.dragX, LauncherDragListener.this.dragY);
                    if (targetIndex == LauncherActivity.R0(LauncherDragListener.this.activity, dragGridLayout).indexOfChild(LauncherActivity.n0(LauncherDragListener.this.activity))) {
                        Log.d("LauncherActivityTAG", "onDrag: 21");
                        LauncherActivity.O0(LauncherDragListener.this.activity);
                        return true;
                    }
                    if (targetIndex == -999) {
                        Log.d("LauncherActivityTAG", "onDrag: 20");
                        LauncherActivity.O0(LauncherDragListener.this.activity);
                    } else {
                        Log.d("LauncherActivityTAG", "onDrag: 23");
                        View target = LauncherActivity.R0(LauncherDragListener.this.activity, dragGridLayout).getChildAt(targetIndex);
                        // When the cell under the point changes, the previous target from T is
                        // first passed to V0, with true if its grandparent is not the
                        // HorizontalPager. The new view is then stored through v0, and A0 is
                        // called with false.
                        if (LauncherActivity.T(LauncherDragListener.this.activity) != target) {
                            if (LauncherActivity.T(LauncherDragListener.this.activity) != null) {
                                LauncherActivity.V0(LauncherDragListener.this.activity, LauncherActivity.T(LauncherDragListener.this.activity), !(LauncherActivity.T(LauncherDragListener.this.activity).getParent().getParent() instanceof HorizontalPager));
                            }
                            LauncherActivity.v0(LauncherDragListener.this.activity, (BlissFrameLayout) target);
                            LauncherActivity.A0(LauncherDragListener.this.activity, false);
                        }
                        LauncherItem item2 = LauncherActivity.P0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity));
                        // folders cannot be dropped onto another item
                        if (item2.itemType == 2) {
                            LauncherActivity.A0(LauncherDragListener.this.activity, false);
                        } else {
                            // K0's result is kept in wasOverTarget, and A0 is called only when it
                            // differs from X. X then chooses between calling M0 and L0 followed by
                            // W0 on the target, or calling V0 on it.
                            LauncherDragListener.this.wasOverTarget = LauncherActivity.K0(LauncherDragListener.this.activity, LauncherActivity.R0(LauncherDragListener.this.activity, (ViewGroup) LauncherActivity.o0(LauncherDragListener.this.activity).get(LauncherActivity.Q0(LauncherDragListener.this.activity))), targetIndex, LauncherDragListener.this.dragX, LauncherDragListener.this.dragY);
                            if (LauncherDragListener.this.wasOverTarget != LauncherActivity.X(LauncherDragListener.this.activity)) {
                                LauncherActivity.A0(LauncherDragListener.this.activity, LauncherDragListener.this.wasOverTarget);
                            }
                            if (LauncherActivity.X(LauncherDragListener.this.activity)) {
                                LauncherActivity.M0(LauncherDragListener.this.activity);
                                LauncherActivity.L0(LauncherDragListener.this.activity);
                                LauncherActivity.W0(LauncherDragListener.this.activity, LauncherActivity.T(LauncherDragListener.this.activity));
                            } else {
                                LauncherActivity.V0(LauncherDragListener.this.activity, LauncherActivity.T(LauncherDragListener.this.activity), !(LauncherActivity.T(LauncherDragListener.this.activity).getParent().getParent() instanceof HorizontalPager));
                            }
                        }
                    }
                    // This runs only when X is false and l0(...).e is false. It then builds an
                    // object from the dragged view's parent and targetIndex (which may be -999
                    // here), stores it in l0(...).d and calls a().
                    if (!LauncherActivity.X(LauncherDragListener.this.activity) && !LauncherActivity.l0(LauncherDragListener.this.activity).e) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.k transitionAnim = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.k(LauncherDragListener.this.activity, (ViewGroup) LauncherActivity.n0(LauncherDragListener.this.activity).getParent(), targetIndex);
                        LauncherActivity.l0(LauncherDragListener.this.activity).d = transitionAnim;
                        LauncherActivity.l0(LauncherDragListener.this.activity).a();
                    }
                }
            } else if (event.getAction() == DragEvent.ACTION_DROP) {
                Log.d("LauncherActivityTAG", "onDrag: 24");
                // M0 and L0 run first on drop and again on drag end, in the same order as when the
                // item is over a target.
                LauncherActivity.M0(LauncherDragListener.this.activity);
                LauncherActivity.L0(LauncherDragListener.this.activity);

                // g0's visibility chooses the path. When g0 is not visible, the item goes to the
                // page in view; otherwise the drop point is tested against the hotseat bounds.
                if (LauncherActivity.g0(LauncherDragListener.this.activity).getVisibility() != View.VISIBLE) {
                    Log.d("LauncherActivityTAG", "onDrag: 25");
                    GridLayout curDestParent = (GridLayout) LauncherActivity.o0(LauncherDragListener.this.activity).get(LauncherActivity.Q0(LauncherDragListener.this.activity));
                    // When X is true, N0 is told whether the target lies outside the paged grids,
                    // and A0 is then called with false.
                    if (LauncherActivity.X(LauncherDragListener.this.activity)) {
                        Log.d("LauncherActivityTAG", "onDrag: 31");
                        LauncherActivity.N0(LauncherDragListener.this.activity, !(LauncherActivity.T(LauncherDragListener.this.activity).getParent().getParent() instanceof HorizontalPager));
                        LauncherActivity.A0(LauncherDragListener.this.activity, false);
                    } else {
                        if (LauncherActivity.n0(LauncherDragListener.this.activity) != null) {
                            Log.d("LauncherActivityTAG", "onDrag: 30");
                            // A dragged view with no parent is added back only when the page has
                            // fewer than c0.f children. Either way the view is made visible and X0
                            // gets its index; indexOfChild returns -1 if the view is not on that
                            // page.
                            if (LauncherActivity.n0(LauncherDragListener.this.activity).getParent() == null && curDestParent.getChildCount() < LauncherActivity.c0(LauncherDragListener.this.activity).f) {
                                LauncherDragListener.this.activity.addAppToGrid(curDestParent, LauncherActivity.n0(LauncherDragListener.this.activity));
                            }
                            LauncherActivity.n0(LauncherDragListener.this.activity).setVisibility(View.VISIBLE);
                            LauncherActivity.X0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity), curDestParent.indexOfChild(LauncherActivity.n0(LauncherDragListener.this.activity)));
                        }
                    }
                } else {
                    Log.d("LauncherActivityTAG", "onDrag: 26");
                    LauncherDragListener.this.dragX = event.getX() - LauncherActivity.W(LauncherDragListener.this.activity).d;
                    LauncherDragListener.this.dragY = LauncherActivity.h0(LauncherDragListener.this.activity).getY() + event.getY() - LauncherActivity.W(LauncherDragListener.this.activity).c;
                    // hotseatPos holds screen coordinates from getLocationOnScreen, and the box is
                    // half-open. With the hotseat at (0, 1800) and size 1080 by 200, dragY 1900
                    // lands inside but dragY 2000 does not. An empty box or a point outside goes
                    // to b1.
                    int[] hotseatPos = new int[2];
                    LauncherActivity.f0(LauncherDragListener.this.activity).getLocationOnScreen(hotseatPos);
                    int hotSeatLeft = hotseatPos[0];
                    int hotSeatTop = hotseatPos[1];
                    int hotSeatRight = hotSeatLeft + LauncherActivity.f0(LauncherDragListener.this.activity).getWidth();
                    int hotSeatBottom = hotSeatTop + LauncherActivity.f0(LauncherDragListener.this.activity).getHeight();
                    if (hotSeatLeft >= hotSeatRight || hotSeatTop >= hotSeatBottom || LauncherDragListener.this.dragX < hotSeatLeft || LauncherDragListener.this.dragX >= hotSeatRight || LauncherDragListener.this.dragY < hotSeatTop || LauncherDragListener.this.dragY >= hotSeatBottom) {
                        LauncherActivity.b1(LauncherDragListener.this.activity);
                    } else {
                        // A hit on the hotseat shows the view again and passes its index on the
                        // hotseat's current page to X0. If that page is missing, X0 is skipped,
                        // but the method still returns here.
                        LauncherActivity.n0(LauncherDragListener.this.activity).setVisibility(View.VISIBLE);
                        int currentHotseatPageIndex = LauncherActivity.f0(LauncherDragListener.this.activity).getCurrentItem();
                        GridLayout hotseatCurPage = (GridLayout) LauncherActivity.f0(LauncherDragListener.this.activity).getChildAt(currentHotseatPageIndex);
                        if (hotseatCurPage != null) {
                            LauncherActivity.X0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity), hotseatCurPage.indexOfChild(LauncherActivity.n0(LauncherDragListener.this.activity)));
                        }
                        return true;
                    }
                }

            } else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                Log.d("LauncherActivityTAG", "onDrag: 27");
                if (LauncherActivity.Z(LauncherDragListener.this.activity)) {
                    LauncherActivity.B0(LauncherDragListener.this.activity, false);
                }
                LauncherActivity.M0(LauncherDragListener.this.activity);
                LauncherActivity.L0(LauncherDragListener.this.activity);
                // getResult() is false when no listener accepted the drop. X0 then gets the
                // dragged view's index from the container holding it: the hotseat's current page
                // when g0 is visible, the page in view when the view's grandparent is the pager,
                // and d0 otherwise.
                if (!event.getResult()) {
                    Log.d("LauncherActivityTAG", "onDrag: 28");
                    if (LauncherActivity.g0(LauncherDragListener.this.activity).getVisibility() == View.VISIBLE) {
                        int currentHotseatPageIndex = LauncherActivity.f0(LauncherDragListener.this.activity).getCurrentItem();
                        GridLayout hotseatCurPage = (GridLayout) LauncherActivity.f0(LauncherDragListener.this.activity).getChildAt(currentHotseatPageIndex);
                        LauncherActivity.X0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity), hotseatCurPage.indexOfChild(LauncherActivity.n0(LauncherDragListener.this.activity)));
                    } else if (LauncherActivity.n0(LauncherDragListener.this.activity).getParent().getParent() instanceof HorizontalPager) {
                        GridLayout curDestParent = (GridLayout) LauncherActivity.o0(LauncherDragListener.this.activity).get(LauncherActivity.Q0(LauncherDragListener.this.activity));
                        LauncherActivity.X0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity), curDestParent.indexOfChild(LauncherActivity.n0(LauncherDragListener.this.activity)));
                    } else {
                        LauncherActivity.X0(LauncherDragListener.this.activity, LauncherActivity.n0(LauncherDragListener.this.activity), LauncherActivity.d0(LauncherDragListener.this.activity).indexOfChild(LauncherActivity.n0(LauncherDragListener.this.activity)));
                    }
                }

                // Posting to the main looper runs the dispatcher after this callback returns, so
                // it runs after all the cleanup below.
                new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(LauncherDragListener.this, 21));
                if (LauncherActivity.m0(LauncherDragListener.this.activity) != null) {
                    LauncherActivity.m0(LauncherDragListener.this.activity).cancel();
                }
                LauncherActivity.D0(LauncherDragListener.this.activity);
                LauncherActivity.E0(LauncherDragListener.this.activity, new DragAnimationStarter(LauncherDragListener.this).start());
                // drop pages left empty after the drag
                for (int page = 0; page < LauncherActivity.o0(LauncherDragListener.this.activity).size(); page++) {
                    if (((GridLayout) LauncherActivity.o0(LauncherDragListener.this.activity).get(page)).getChildCount() <= 0) {
                        LauncherActivity.o0(LauncherDragListener.this.activity).remove(page);
                        LauncherActivity.h0(LauncherDragListener.this.activity).removeViewAt(page + 1);
                        if (page == LauncherActivity.o0(LauncherDragListener.this.activity).size()) {
                            LauncherActivity.h0(LauncherDragListener.this.activity).b(100);
                        }
                        LauncherActivity.i0(LauncherDragListener.this.activity).removeViewAt(page);
                        LauncherActivity.e1(LauncherDragListener.this.activity);
                        page--;
                    }
                }
                // populateGrid receives the page list and d0 only after empty pages are removed,
                // so it sees the final set of pages.
                AdCallback.getInstance(LauncherDragListener.this.activity).populateGrid(LauncherActivity.o0(LauncherDragListener.this.activity), LauncherActivity.d0(LauncherDragListener.this.activity));
            }
        } catch (Exception e) {
        }
        return true;
    }


    /**
     * dragX and dragY hold the last point computed on a location or drop event. wasOverTarget
     * holds the last K0 result; it stays unchanged for items of type 2 and for the -999 index.
     */
    public float dragX, dragY;
    public boolean wasOverTarget;
}
