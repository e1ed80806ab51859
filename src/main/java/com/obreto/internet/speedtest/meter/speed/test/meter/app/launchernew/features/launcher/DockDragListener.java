/*
 * Handles the drag events that reach the dock view while an icon is dragged. The drag state it
 * reads and changes lives in LauncherActivity fields and is reached only through that class's
 * static accessors. On drag start it marks the drag active. On each move it converts the event
 * point, finds the dock slot under it, and updates the hovered item, the folder highlight and the
 * reorder alarm. On drop it cancels both alarms, then saves the icon's dock or folder position,
 * builds a folder, or takes the icon out of an open folder.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Toast;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.HorizontalPager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

/**
 * Drag listener for the dock. It tracks which dock icon is hovered, schedules reordering, and on
 * drop adds the icon to the dock, makes a folder, or places it in an open folder. Every path
 * returns true, so this view keeps getting drag events.
 */
public final class DockDragListener implements View.OnDragListener {
    /**
     * Every call on the activity goes through its static accessors.
     */
    public final LauncherActivity activity;
    /**
     * downX and downY hold the last drag point corrected for the grab offset. They are written on
     * each hover and on each drop while a folder is open.
     */
    public float downX;
    public float downY;

    public DockDragListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // Any running animator is cancelled so it stops driving its animation during the drag.
        if (dragEvent.getAction() == DragEvent.ACTION_DRAG_STARTED) {
            // This sets the flag that isDragActive checks; without it every later move event would
            // stop at that check.
            LauncherActivity.setDragging(this.activity, true);
            if (LauncherActivity.getActiveAnimator(this.activity) != null) {
                LauncherActivity.getActiveAnimator(this.activity).cancel();
            }
        } else if (dragEvent.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
            // findLauncherItem gives null when no icon is moving. That lets the hover branch run,
            // but isDragActive then stops it, because movingApp is null.
            LauncherItem item = LauncherActivity.findLauncherItem(this.activity, LauncherActivity.getMovingApp(this.activity));
            // Hover handling runs only when the item is not found or lies on a page or in the dock.
            // Other items are ignored here.
            if (!(item == null || item.container == LauncherActivity.CONTAINER_DESKTOP || item.container == LauncherActivity.CONTAINER_DOCK)) {
                Log.d("LauncherActivityTAG", "onDrag: ddddddsdsdf");
                return true;
            } else if (!LauncherActivity.isDragActive(this.activity)) {
                // A drag that has no moving icon, or that the dock is not tracking as active,
                // changes nothing.
                return true;
            } else {
                // The point is moved back by the touch offset inside the icon, and y is shifted by
                // the dock's Y. For example, event y 40, dock Y 1800 and offsetY 30 give 1810.
                this.downX = dragEvent.getX() - LauncherActivity.getDragPosition(this.activity).offsetX;
                this.downY = (dragEvent.getY() + LauncherActivity.getDock(this.activity).getY()) - LauncherActivity.getDragPosition(this.activity).offsetY;
                // downY includes the dock's Y because getChildIndexAt adds the dock's position to
                // each child's top. For an icon not yet in the dock, indexOfChild below gives -1,
                // which never equals index, so the own-slot case arises only for a docked icon.
                int index = LauncherActivity.getChildIndexAt(this.activity, LauncherActivity.getDock(this.activity), this.downX, this.downY);
                // Hovering over the icon's own dock slot clears any hover.
                if (index == LauncherActivity.getDock(this.activity).indexOfChild(LauncherActivity.getMovingApp(this.activity))) {
                    Log.d("LauncherActivityTAG", "onDrag: 11 ");
                    LauncherActivity.resetHover(this.activity);
                } else {
                    // -999 means no dock child lies under the point.
                    if (index == -999) {
                        Log.d("LauncherActivityTAG", "onDrag: 13 ");
                        LauncherActivity.resetHover(this.activity);
                    } else {
                        // Every view that the dock is given through addToDock is a
                        // BlissFrameLayout, so this cast holds.
                        BlissFrameLayout blissFrameLayout = (BlissFrameLayout) LauncherActivity.getDock(this.activity).getChildAt(index);
                        // On a new hover target, the old target's highlight is cleared first. The
                        // boolean is true when that item is not on a pager page.
                        if (LauncherActivity.getHoveredItem(this.activity) != blissFrameLayout) {
                            if (LauncherActivity.getHoveredItem(this.activity) != null) {
                                LauncherActivity.clearHighlight(this.activity, LauncherActivity.getHoveredItem(this.activity), true ^ (LauncherActivity.getHoveredItem(this.activity).getParent().getParent() instanceof HorizontalPager));
                            }
                            // setHoveredItem also restarts the hover alarm. The folder target is
                            // therefore reached only by staying over the same icon, and moving to
                            // another icon starts the wait again.
                            LauncherActivity.setHoveredItem(this.activity, blissFrameLayout);
                            LauncherActivity.setHoverReady(this.activity, false);
                        }
                        // Every branch clears hoverReady. Only items that are not folders go on to
                        // folder highlighting.
                        if (LauncherActivity.getMovingApp(this.activity).getLauncherItem().itemType == LauncherActivity.ITEM_TYPE_FOLDER) {
                            LauncherActivity.setHoverReady(this.activity, false);
                        } else {
                            LauncherActivity.setHoverReady(this.activity, false);
                            // folderTarget turns true only when the hover alarm fires while a
                            // non-folder is dragged. Until then, each move clears the highlight
                            // instead.
                            if (LauncherActivity.isFolderTarget(this.activity)) {
                                // With a folder target set, the pending hover and the pending
                                // reorder are dropped, so the drop builds a folder instead of
                                // moving the icon to a new slot.
                                LauncherActivity.clearPendingHover(this.activity);
                                LauncherActivity.clearPendingReorder(this.activity);
                                LauncherActivity.highlightFolderTarget(this.activity, LauncherActivity.getHoveredItem(this.activity));
                            } else {
                                LauncherActivity.clearHighlight(this.activity, LauncherActivity.getHoveredItem(this.activity), true ^ (LauncherActivity.getHoveredItem(this.activity).getParent().getParent() instanceof HorizontalPager));
                            }
                        }
                    }
                    // A reorder is scheduled only when not over a folder target and none is
                    // pending, so repeated move events do not restart the alarm. index can be -999
                    // here.
                    if (!LauncherActivity.isFolderTarget(this.activity) && !LauncherActivity.getReorderAlarm(this.activity).pending) {
                        // The listener keeps the index of this move. Because no new alarm is
                        // scheduled while one is pending, the slot used is the one seen when the
                        // 250 ms wait began.
                        LauncherActivity.getReorderAlarm(this.activity).listener = new DockReorderListener(this.activity, index, 0);
                        LauncherActivity.getReorderAlarm(this.activity).schedule();
                    }
                    return true;
                }
            }
        } else if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            Log.d("LauncherActivityTAG", "onDrag: ACTION_DROP 1." + (LauncherActivity.getFolderWindow(this.activity).getVisibility() != View.VISIBLE) + ",2." + (!LauncherActivity.isFolderTarget(this.activity)));
            // Cancelling both alarms before anything else means no reorder or folder-target change
            // can fire after the drop has been handled.
            LauncherActivity.clearPendingHover(this.activity);
            LauncherActivity.clearPendingReorder(this.activity);
            // Drops while the folder window is shown go to the else branch.
            if (LauncherActivity.getFolderWindow(this.activity).getVisibility() != View.VISIBLE) {
                // Not over a folder target, the drop places the icon in the dock or keeps it
                // there.
                if (!LauncherActivity.isFolderTarget(this.activity)) {
                    if (LauncherActivity.getMovingApp(this.activity) != null) {
                        // An icon without a parent is added to the dock only while the dock holds
                        // fewer than maxDockItems. Otherwise a short toast is shown.
                        if (LauncherActivity.getMovingApp(this.activity).getParent() == null) {
                            Log.d("LauncherActivityTAG", "onDrag: in parent");
                            // With maxDockItems 4 and four icons already docked, a fifth
                            // parentless icon is refused with the toast.
                            if (LauncherActivity.getDock(this.activity).getChildCount() >= LauncherActivity.getDeviceProfile(this.activity).maxDockItems) {
                                Log.d("LauncherActivityTAG", "onDrag: already full");
                                Toast.makeText(this.activity, this.activity.getString(R.string.toast_dock_full), Toast.LENGTH_SHORT).show();
                            } else {
                                Log.d("LauncherActivityTAG", "onDrag: already not full");
                                // -999 appends the icon after the last docked one.
                                LauncherActivity.addToDock(this.activity, LauncherActivity.getMovingApp(this.activity), -999);
                            }
                        }
                        Log.d("LauncherActivityTAG", "onDrag: out parnt");
                        // For a refused icon, indexOfChild below gives -1, so updateItemPosition
                        // stores nothing. For a docked icon, the whole dock order is saved.
                        LauncherActivity.getMovingApp(this.activity).setVisibility(View.VISIBLE);
                        // indexOfChild gives -1 when the icon is not a child of the dock.
                        LauncherActivity.updateItemPosition(this.activity, LauncherActivity.getMovingApp(this.activity), LauncherActivity.getDock(this.activity).indexOfChild(LauncherActivity.getMovingApp(this.activity)));
                    }
                } else {
                    // hoveredItem must be non-null here. createFolder gets true when that item is
                    // not on a pager page.
                    LauncherActivity.createFolder(this.activity, true ^ (LauncherActivity.getHoveredItem(this.activity).getParent().getParent() instanceof HorizontalPager));
                    // createFolder has already removed both icons from the dock and rebuilt the
                    // pages through dropOnItem.
                    LauncherActivity.setHoverReady(this.activity, false);
                }
            } else {
                // This uses the same offset and dock shift as during hover.
                this.downX = dragEvent.getX() - LauncherActivity.getDragPosition(this.activity).offsetX;
                this.downY = (dragEvent.getY() + LauncherActivity.getDock(this.activity).getY()) - LauncherActivity.getDragPosition(this.activity).offsetY;
                // getLocationOnScreen fills this array with the x and y of the folder pager's
                // top-left corner in screen pixels.
                int[] location = new int[2];
                LauncherActivity.getFolderPager(this.activity).getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = location[0] + LauncherActivity.getFolderPager(this.activity).getWidth();
                int bottom = location[1] + LauncherActivity.getFolderPager(this.activity).getHeight();
                // A drop outside the folder pager's screen bounds moves the icon out of the
                // folder, as does a zero-size pager. Right and bottom edges are exclusive. For
                // example, a pager at (100, 400) sized 800 by 900 counts as inside for x in [100,
                // 900) and y in [400, 1300).
                if (left >= right || top >= bottom || this.downX < left || this.downX >= right || this.downY < top || this.downY >= bottom) {
                    // The icon's id is removed from the open folder's stored list, and the folder
                    // window closes.
                    LauncherActivity.moveOutOfFolder(this.activity);
                } else {
                    // Without a moving icon nothing is saved, but the drop is still consumed.
                    if (LauncherActivity.getMovingApp(this.activity) != null) {
                        LauncherActivity.getMovingApp(this.activity).setVisibility(View.VISIBLE);
                        // The saved position is the icon's index inside the GridLayout of the
                        // folder page currently shown.
                        LauncherActivity.updateItemPosition(this.activity, LauncherActivity.getMovingApp(this.activity), ((GridLayout) LauncherActivity.getFolderPager(this.activity).getChildAt(LauncherActivity.getFolderPager(this.activity).getCurrentItem())).indexOfChild(LauncherActivity.getMovingApp(this.activity)));
                    }
                    return true;
                }
            }
        }
        // Actions not handled above end here, and so does the hover path that does not return
        // early. DRAG_ENDED is handled by the root view's listener, which ends the drag.
        return true;
    }
}
