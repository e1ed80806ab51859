/*
 * Inflates a native ad layout into a FrameLayout and offers setters that restyle its title and
 * action button from color and drawable resources. Each setter finds its child by id under the
 * inflated root and does nothing when the context, the root or the child is null. Any throwable
 * raised while resolving resources goes to ErrorHandler.handle instead of reaching the caller. The
 * setters share no state beyond the root, so they can be called in any order after construction.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorHandler;

public final class NativeAdmobFullScreenView extends FrameLayout {
   public final View rootView;

   public NativeAdmobFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater inflater = LayoutInflater.from(context);
      // Passing this with attachToRoot set to true adds the inflated children under this
      // FrameLayout and returns this layout, so later lookups search the whole inflated tree.
      rootView = inflater.inflate(2131558455, this, true);
      if (this.rootView!= null) {
         NativeAdView nativeAdView = this.rootView.findViewById(2131363171);
      }
   }

   public final void setActionButtonTextColor(@ColorRes int actionButtonTextColor) {
      Context context = this.getContext();
      if (context != null) {
         try {
            TextView actionButton;
            if (rootView != null) {
               actionButton = rootView.findViewById(2131363174);
            }else {
               actionButton = null;
            }
            if(actionButton != null) {
               actionButton.setTextColor(
                       ContextCompat
                               .getColor(getContext(), actionButtonTextColor)
               );
            }
         } catch (Throwable error) {
            // This catches failures such as an unknown color resource id, so a bad argument leaves
            // the text color as it was.
            ErrorHandler.handle(error);
         }
      }
   }

   public final void setTitleTextColor(@ColorRes int titleTextColor) {
      if (this.getContext() != null) {
         try {
            if (rootView != null) {
               TextView titleTextView = this.rootView.findViewById(2131363176);
               if (titleTextView != null) {
                  titleTextView.setTextColor(ContextCompat.getColor(this.getContext(), titleTextColor));
               }
            }
         } catch (Throwable error) {
            ErrorHandler.handle(error);
         }
      }

   }

   public final void setActionButtonBackground(@DrawableRes int actionButtonBackground) {
      Context context = this.getContext();
      if (context != null) {
         try {
            TextView actionButton;
            if (rootView != null) {
               // This uses the same child id as setActionButtonTextColor, so both setters restyle
               // the same button.
               actionButton = rootView.findViewById(2131363174);
            }else {
               actionButton = null;
            }
            if(actionButton != null) {
               actionButton.setBackground(
                       ContextCompat
                               .getDrawable(context, actionButtonBackground)
               );
            }
         } catch (Throwable error) {
            ErrorHandler.handle(error);
         }
      }
   }


   public final VideoController getAdVideoController() {
      // Always returns null, so callers must handle a missing video controller.
      return null;
   }
}
