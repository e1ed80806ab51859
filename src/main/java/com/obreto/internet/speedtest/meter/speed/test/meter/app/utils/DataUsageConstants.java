/*
 * Turns Android network statistics into byte counts for one app or for the whole device, split
 * into mobile and Wi-Fi, and formats byte counts as MB or GB text. Each query asks getTimePeriod
 * for a one-day window in epoch milliseconds, passes getSubscriberId's result (null on Android 10
 * and later) to NetworkStatsHelper, and returns {sent, received, total}, or an empty array below
 * Android 6. isUsageAccessGranted reports whether the usage-stats app-op is allowed for this app.
 * No state is kept between calls.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no fields; every method works only from its arguments, the clock and system services, so
 * sharing one instance carries no state.
 */
@Singleton
public class DataUsageConstants {

    @Inject
    public DataUsageConstants() {
    }

    /**
     * Each count is divided by 1024 twice to get MB; above 1024 MB it is divided once more and
     * labelled GB, always with two decimals in the default locale. totalUpload holds sent plus
     * received, totalDownload sent only, totalSum received only. Example: txBytes 1,048,576 gives
     * 1.00 MB; rxBytes 2,147,483,648 is 2048 MB, over 1024, so 2.00 GB. A null argument fails with
     * NullPointerException on unboxing.
     */
    public String[] formatData(Long txBytes, Long rxBytes) {
        float totalUpload = (txBytes + rxBytes) / 1024.0F;
        float totalDownload = (txBytes / 1024.0F);
        float totalSum = (rxBytes / 1024.0F);
        float uploadData = totalUpload / 1024;
        float downloadData = totalDownload / 1024;
        float sumData = totalSum / 1024;
        String uploadDataUsage, downloadDataUsage, totalUsageVal;
        // The test is strictly greater, so exactly 1024 MB still prints as 1024.00 MB.
        if (uploadData > 1024) {
            float unit = uploadData / 1024;
            uploadDataUsage = String.format(Locale.getDefault(), "%.2f", unit).concat(" GB");
        } else {
            uploadDataUsage = String.format(Locale.getDefault(), "%.2f", uploadData).concat(" MB");
        }
        if (downloadData > 1024) {
            float unit = downloadData / 1024;
            downloadDataUsage = String.format(Locale.getDefault(), "%.2f", unit).concat(" GB");
        } else {
            downloadDataUsage = String.format(Locale.getDefault(), "%.2f", downloadData).concat(" MB");
        }
        if (sumData > 1024) {
            float unit = sumData / 1024;
            totalUsageVal = String.format(Locale.getDefault(), "%.2f", unit).concat(" GB");
        } else {
            totalUsageVal = String.format(Locale.getDefault(), "%.2f", sumData).concat(" MB");
        }
        // Order: sent, received, combined
        return new String[]{downloadDataUsage, totalUsageVal, uploadDataUsage};
    }

    /**
     * On Android 10 (Q) and later returns null without touching TelephonyManager. Below that it
     * returns the telephony subscriber id, or an empty string if the call throws, for example when
     * the phone-state permission is missing.
     */
    public String getSubscriberId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        } else {
            String id = "";
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                id = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return id;
        }
    }

    /**
     * Adds up the bytes of every mobile summary bucket whose uid equals the given uid over the
     * getTimePeriod window and returns {sent, received, total}. Below Android 6 (M) the array is
     * empty, so callers must check its length before indexing. pos is passed on to getTimePeriod
     * with a count of 1.
     */
    public Long[] getAppMobileDataUsage(Context context, int uid, int pos) throws RemoteException, ParseException {

        Long[] appMlResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            long from = getTimePeriod(context, pos, 1)[0];
            long to = getTimePeriod(context, pos, 1)[1];
            NetworkStats networkStats = NetworkStatsHelper.queryMobileSummary(networkStatsManager, getSubscriberId(context), from, to);
            long txBytes = 0L;
            long rxBytes = 0L;
            // A fresh Bucket is created on each pass and filled by NetworkStatsHelper.nextBucket;
            // buckets that belong to other uids are skipped.
            do {
                NetworkStats.Bucket bucket = NetworkStatsHelper.newBucket();
                NetworkStatsHelper.nextBucket(networkStats, bucket);
                if (bucket.getUid() == uid) {
                    txBytes += bucket.getTxBytes();
                    rxBytes += bucket.getRxBytes();
                }
            } while (networkStats.hasNextBucket());
            networkStats.close();
            appMlResult = new Long[]{txBytes, rxBytes, txBytes + rxBytes};
        } else {
            appMlResult = new Long[0];
        }
        return appMlResult;
    }

    /**
     * Same bucket summation as getAppMobileDataUsage, but over the Wi-Fi summary; time is used
     * only as an argument to getTimePeriod.
     */
    public Long[] getAppWifiDataUsage(Context context, int uid, int time) throws ParseException, RemoteException {

        Long[] appWiResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            long from = getTimePeriod(context, time, 1)[0];
            long to = getTimePeriod(context, time, 1)[1];
            NetworkStats networkStats = NetworkStatsHelper.queryWifiSummary(networkStatsManager, getSubscriberId(context), from, to);

            long txBytes = 0L;
            long rxBytes = 0L;
            do {
                NetworkStats.Bucket bucket = NetworkStatsHelper.newBucket();
                NetworkStatsHelper.nextBucket(networkStats, bucket);
                if (bucket.getUid() == uid) {
                    txBytes += bucket.getTxBytes();
                    rxBytes += bucket.getRxBytes();
                }
            } while (networkStats.hasNextBucket());
            networkStats.close();
            appWiResult = new Long[]{txBytes, rxBytes, txBytes + rxBytes};
        } else {
            appWiResult = new Long[0];
        }
        return appWiResult;
    }

    /**
     * Reads one device-wide mobile bucket for the window and returns {sent, received, sent +
     * received}. Unlike the Wi-Fi variant, parse, security and remote errors reach the caller.
     */
    public Long[] getDeviceMobileDataUsage(Context context, int pos, int count) throws ParseException, RemoteException {
        Long[] deviceMLResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
            long from = getTimePeriod(context, pos, count)[0];
            long to = getTimePeriod(context, pos, count)[1];
            NetworkStats.Bucket mobileData = NetworkStatsHelper.queryMobileDeviceSummary(networkStatsManager, getSubscriberId(context), from, to);
            Long aLong = mobileData.getTxBytes() + mobileData.getRxBytes();
            deviceMLResult = new Long[]{mobileData.getTxBytes(), mobileData.getRxBytes(), aLong};
        } else {
            deviceMLResult = new Long[0];
        }
        return deviceMLResult;
    }

    /**
     * A ParseException, SecurityException or RemoteException is caught and becomes an empty array,
     * the same result as below Android 6, so a caller cannot tell a failure from an unsupported
     * device.
     */
    public Long[] getDeviceWifiDataUsage(Context context, int pos) throws ParseException, RemoteException {
        Long[] deviceWTResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                long from = getTimePeriod(context, pos, 1)[0];
                long to = getTimePeriod(context, pos, 1)[1];
                NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
                NetworkStats.Bucket wifiData = NetworkStatsHelper.queryWifiDeviceSummary(networkStatsManager, getSubscriberId(context), from, to);
                Long aLong = wifiData.getTxBytes() + wifiData.getRxBytes();
                deviceWTResult = new Long[]{wifiData.getTxBytes(), wifiData.getRxBytes(), aLong};
            } catch (ParseException | SecurityException | RemoteException e) {
                deviceWTResult = new Long[0];
            }
            return deviceWTResult;
        } else {
            return new Long[0];
        }
    }

    // The range is always the current reset day; pos and count are not used.
    public Long[] getTimePeriod(Context context, int pos, int count) throws ParseException {
        // Each boundary is built by filling R.string.reset_time with year, month, day, hour and
        // minute and parsing the result with the yyyy/MM/dd HH:mm:ss pattern, so that resource
        // must render in that layout. Returns {start, end} in epoch milliseconds.
        long startFrom, endAt;
        Date date = new Date();
        DateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());
        DateFormat month = new SimpleDateFormat("MM", Locale.getDefault());
        DateFormat day = new SimpleDateFormat("dd", Locale.getDefault());
        DateFormat dateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.DAY_OF_MONTH);

        long resetTimeMillis = dateTime.parse(context.getResources().getString(R.string.reset_time, Integer.parseInt(year.format(date)), Integer.parseInt(month.format(date)), Integer.parseInt(day.format(date)), 0, 0)).getTime();
        // SimpleDateFormat parses leniently by default, so a day one past the month's end, such as
        // 31 + 1 = 32, rolls over to day 1 of the next month, and a day of 0 rolls back to the
        // last day of the previous month.
        long nextResetTimeMillis = dateTime.parse(context.getResources().getString(R.string.reset_time, Integer.parseInt(year.format(date)), Integer.parseInt(month.format(date)), Integer.parseInt(day.format(date)) + 1, 0, 0)).getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        // Hour and minute are fixed at 0, so every window starts and ends at midnight.
        int autoStartHour = 0;
        int autoStartMinute = 0;

        // If today's boundary is still ahead of the current time, the window runs from yesterday's
        // boundary to today's; otherwise it runs from today's boundary to tomorrow's.
        if (resetTimeMillis > System.currentTimeMillis()) {
            Date resetTime = dateTime.parse(context.getResources().getString(R.string.reset_time, Integer.parseInt(year.format(date)), Integer.parseInt(month.format(date)), Integer.parseInt(day.format(date)) - 1, autoStartHour, autoStartMinute));
            startFrom = (dateTime.parse(context.getResources().getString(R.string.reset_time, Integer.parseInt(year.format(date)), Integer.parseInt(month.format(date)), Integer.parseInt(day.format(date)) - 1, autoStartHour, autoStartMinute))).getTime();
            endAt = (dateTime.parse(context.getResources().getString(R.string.reset_time, Integer.parseInt(year.format(date)), Integer.parseInt(month.format(date)), Integer.parseInt(day.format(date)), autoStartHour, autoStartMinute))).getTime();
        } else {
            int currentYear = Integer.parseInt(year.format(date));
            int currentMonth = Integer.parseInt(month.format(date));
            int currentDay = Integer.parseInt(day.format(date));
            startFrom = (dateTime.parse(context.getResources().getString(R.string.reset_time, currentYear, currentMonth, currentDay, autoStartHour, autoStartMinute))).getTime();
            endAt = (dateTime.parse(context.getResources().getString(R.string.reset_time, currentYear, currentMonth, Integer.parseInt(day.format(date)) + 1, autoStartHour, autoStartMinute))).getTime();
        }
        return new Long[]{startFrom, endAt};
    }

    /**
     * Looks up this app's own uid, then asks AppOpsManager for the usage-stats op without
     * throwing. Only MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED and
     * MODE_ERRORED all give false. Throws NameNotFoundException if the package lookup fails.
     */
    public Boolean isUsageAccessGranted(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode;
        mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid, applicationInfo.packageName);
        return (mode == AppOpsManager.MODE_ALLOWED);
    }
}
