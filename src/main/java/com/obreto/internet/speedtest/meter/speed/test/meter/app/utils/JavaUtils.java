/*
 * Collects Android helpers used across the app: status bar coloring, toasts guarded against
 * closing activities, store and share intents, notification channel setup, number parsing and
 * rounding, service and package checks, and list diff callbacks. Most helpers catch exceptions and
 * fall back to doing nothing or to a neutral result such as 0.0 or false. getInstantUploadRate and
 * the one-argument setStatusBarColor read shared values from JavaConstants.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import wifimodel.WiFiItem;

public class JavaUtils {

    /**
     * Returns true only on API 23 or higher when the power manager reports this package as exempt
     * from battery optimizations; below API 23 the check is skipped and the result is false.
     */
    public static boolean batteryOptimizing(PowerManager powerManager, Context context) {
        boolean isIgnoringBatteryOptimizations = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoringBatteryOptimizations;
    }

    /**
     * Divides the scaled counter by the seconds elapsed since startTime and rounds to two places.
     * Example: uploadedKByte 5000 after 4 seconds gives 5000 / 1000 * 8 = 40, then 40 / 4 = 10.0.
     * If no time has passed, the division yields NaN or infinity, which round cannot turn into a
     * BigDecimal, so 0 comes back.
     */
    public static double getInstantUploadRate(long startTime) {
        double rate = 0.0;
        double time = 0.0;
        BigDecimal uploadedKBytes;
        try {
             uploadedKBytes = new BigDecimal(JavaConstants.uploadedKByte);
        } catch (Exception ex) {
            return 0.0;
        }

        if (JavaConstants.uploadedKByte >= 0) {
            long now = System.currentTimeMillis();
            time = (now - startTime) / 1000.0;
            rate = ((double)JavaConstants.uploadedKByte/1000.0 * 8.0) / time;
            return round(rate,2);
        } else {
            return 0.0;
        }

    }

    /**
     * Darkens JavaConstants.color_download through manipulateColor and applies it to the status
     * bar. The system-bar background flag is set and the translucent flag cleared because the
     * window only paints a custom status bar color under those flags. Any exception is swallowed,
     * leaving the bar unchanged.
     */
    public static void setStatusBarColor(final Activity context) {
        try {
            Window window = context.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(manipulateColor(JavaConstants.color_download));
        } catch (Exception ex) {

        }
    }

    /**
     * Uses the same flag setup as the one-argument overload but applies the given color unchanged,
     * and also paints the navigation bar when isNavBar is true.
     */
    public static void setStatusBarColor(final Activity context, final int color,  boolean isNavBar) {
        try {
            Window window = context.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(color);
            if (isNavBar)
                window.setNavigationBarColor(color);
        } catch (Exception ex) {

        }
    }

    public static void sendAnalytics(Activity activity, String params) {
    }

    /**
     * Scales red, green and blue by 0.7 and rounds each channel while keeping alpha, which darkens
     * the color. Example: red 255 becomes 178.5, which rounds to 179, and red 200 becomes 140. On
     * any exception the input color is returned as is.
     */
    public static int manipulateColor(int color) {
        try {
            int used = 255;

            int a = Color.alpha(color),
                    r = Math.round(Color.red(color) * 0.7f),
                    g = Math.round(Color.green(color) * 0.7f),
                    b = Math.round(Color.blue(color) * 0.7f);
            return Color.argb(a,
                    Math.min(r, used),
                    Math.min(g, used),
                    Math.min(b, used));

        } catch (Exception ignored) {

        }
        return color;
    }

    public static void sendAnalytics(Context activity, String params) {
    }

    /**
     * Asks the package manager for the named package; a NameNotFoundException means it is not
     * installed and yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does nothing for a null manager or below API 26, where channels do not exist. Otherwise it
     * registers channel0, named and described with the app name, with lights on and vibration off,
     * and channel1, which has no sound and shows badges. Re-creating an existing channel ID does
     * not reset the importance or sound the system already holds for it.
     */
    public static void createNotificationChannel(NotificationManager notificationManager, @NonNull Context context) {
        if (notificationManager == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence adminChannelName = context.getString(R.string.app_name);
            String adminChannelDescription = context.getString(R.string.app_name);
            NotificationChannel adminChannel;
            adminChannel = new NotificationChannel("channel0", adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            adminChannel.setDescription(adminChannelDescription);
            adminChannel.enableLights(true);
            adminChannel.setLightColor(Color.RED);
            adminChannel.enableVibration(false);

            NotificationChannel channelSound = new NotificationChannel("channel1", "channel1_default", NotificationManager.IMPORTANCE_DEFAULT);
            channelSound.setSound(null, null);
            channelSound.setShowBadge(true);
            channelSound.enableVibration(false);

            NotificationChannel channelSilent = new NotificationChannel("channel2", "channel2_silent", NotificationManager.IMPORTANCE_MIN);
            channelSilent.setSound(null, null);
            channelSilent.setShowBadge(false);
            channelSilent.setDescription(null);

            List<NotificationChannel> channelList = new ArrayList<>();
            channelList.add(adminChannel);
            channelList.add(channelSound);
            notificationManager.createNotificationChannels(channelList);
        }
    }

    /**
     * Strips commas before parsing, so "1,234.5" gives 1234.5. If that fails it retries with the
     * raw string, and if that also fails, as it does for null input, it returns 0.0.
     */
    public static double getDoubleValue(String value) {
        try {
            return Double.parseDouble(value.replaceAll(",",""));

        } catch (Exception ignored) {
            try {
                return Double.parseDouble(value);

            } catch (Exception ignored2) {
                return 0.0;
            }
        }
    }

    /**
     * Opens the publisher's store page in a new task, but only when some activity can handle the
     * view intent; failures are printed and otherwise ignored.
     */
    public static void moreApps(Activity context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6605124263826981063"));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Opens this app's store listing, built from the current package name, if an activity can
     * resolve the intent.
     */
    public static void rateUs(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Shares a plain-text store link for this package through a chooser. The subject joins the
     * feedback and app-name strings with the SDK level and with the manufacturer and model, which
     * are concatenated with no separator.
     */
    public static void shareUs(Context context) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback)
                    + "-"+context.getString(R.string.app_name)+"-App Version 138"
                    + "\nOS Version-"+ Build.VERSION.SDK_INT
                    + "\nDevice Model-"+ Build.MANUFACTURER + Build.MODEL);

            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                Intent intent = Intent.createChooser(shareIntent, "Share via");
                context.startActivity(intent);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Rounds half up to the given number of places; a negative count throws
     * IllegalArgumentException. Because new BigDecimal(double) keeps the exact binary value, 2.675
     * rounds to 2.67, since its stored value lies just below 2.675. NaN or infinite input yields
     * 0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd;
        try
        {
            bd = new BigDecimal(value);
        }
        catch(Exception ex)
        {
            return 0;
        }
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }


    public static void showToast(Context context, String msg) {
        try {
            if (context != null) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a short toast centred on the screen, only while the activity is neither finishing nor
     * destroyed, so a late call from a closing screen does nothing.
     */
    public static void showToastMiddle(Activity context, String msg) {
        try {
            if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception ignored) {

        }
    }

    public static void showToast(Activity context, String msg) {
        try {
            if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the string resource through the activity before showing it, under the same
     * finishing and destroyed checks as the other Activity overloads.
     */
    public static void showToast(Activity context, int resource) {
        try {
            if (context != null && !context.isFinishing() && !context.isDestroyed()) {

                Toast.makeText(context, context.getString(resource), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scans the services that ActivityManager reports as running and matches on fully qualified
     * class name. From API 26 that list covers only the caller's own services, so the check holds
     * only for this app's service classes.
     */
    public static boolean isMyServiceRunning(Activity activity,Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
            if (runningServices == null) return false;
            for (ActivityManager.RunningServiceInfo service : runningServices) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets list adapters of SpeedTestTable rows decide item identity by comparing their id fields.
     */
    public  static final DiffUtil.ItemCallback<SpeedTestTable> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SpeedTestTable>() {
                @Override
                public boolean areItemsTheSame(@NonNull SpeedTestTable oldContact, @NonNull SpeedTestTable newContact) {
                    return oldContact.id == newContact.id;
                }
                @Override
                public boolean areContentsTheSame(@NonNull SpeedTestTable contact, @NonNull SpeedTestTable t1) {
                    return contact.id == t1.id;
                }
            };

    /**
     * Both item identity and content equality for WiFiItem rely on its equals method.
     */
    public  static final DiffUtil.ItemCallback<WiFiItem> WIFI_DIFF_UTILS_2 =
            new DiffUtil.ItemCallback<WiFiItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull WiFiItem oldContact, @NonNull WiFiItem newContact) {
                    return oldContact.equals(newContact);
                }
                @Override
                public boolean areContentsTheSame(@NonNull WiFiItem contact, @NonNull WiFiItem t1) {
                    return contact.equals(t1);
                }
            };
}
