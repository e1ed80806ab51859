/*
 * Serves per-format ad configuration objects from in-memory cache slots held by TimedCache,
 * falling back on the last cached value when a reload yields nothing. Each load method passes its
 * slot and a query object to TimedCache.loadIfStale, writes the result back into the slot only
 * when it carries a value, and casts the slot's value to that format's DTO type. The find methods
 * build on these loaders: each picks the first entry of a config list that matches a screen name,
 * and any failure becomes null. getDao builds a DAO lazily from the app context, and the two save
 * methods run their write jobs on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdDataRepository {
    /**
     * Exposed as a plain static field for Java callers; once it is non-null, getDao returns it as
     * is and never rebuilds it.
     */
    @JvmField
    var dao: IKSdkDbDAO? = null

    // Retried on every call until the application context is available.
    @JvmStatic
    fun getDao(): IKSdkDbDAO? {
        if (dao == null) {
            // If there is no app context, or the database yields no DAO, dao stays null and this
            // call returns null.
            dao = SdkInit.appContext?.let { IKSdkRoomDB.getInstance(it) }?.commonAdsDao()
        }
        return dao
    }

    // Keeps the reloaded entry only when it carries a value; otherwise the current cached value is returned.
    suspend fun loadProdOpen(): IKSdkProdOpenDto? {
        // The current slot pair is passed in so TimedCache can judge it. The result can be null,
        // or a pair whose second value is null, and both cases fall to the else branch.
        val ts = TimedCache.loadIfStale(TimedCache.prodOpenCache, GetOpenConfigQuery(null))
        return if (ts != null && ts.second != null) {
            TimedCache.prodOpenCache = ts
            // A stored value of another type makes this cast throw ClassCastException. The load
            // methods let it propagate, while the find methods turn it into null.
            ts.second as IKSdkProdOpenDto?
        } else {
            TimedCache.prodOpenCache.second as IKSdkProdOpenDto?
        }
    }

    /**
     * Suppose bannerCache holds (t1, A). A reload result (t2, B) replaces the slot and returns B.
     * A null result or (t2, null) leaves (t1, A) in place and returns A, so a reload that yields
     * nothing never erases a config already cached.
     */
    suspend fun loadBanner(): IKSdkBannerDto? {
        val ts = TimedCache.loadIfStale(TimedCache.bannerCache, SdkBannerQuery(null))
        return if (ts != null && ts.second != null) {
            TimedCache.bannerCache = ts
            ts.second as IKSdkBannerDto?
        } else {
            TimedCache.bannerCache.second as IKSdkBannerDto?
        }
    }

    /**
     * This slot backs both findProdWidgetDetail and findProdWidgetDetailByFormat, so both see
     * whatever this method returns.
     */
    suspend fun loadProdWidget(): IKSdkProdWidgetDto? {
        val ts = TimedCache.loadIfStale(TimedCache.prodWidgetCache, ReadConfigWidgetJob(null))
        return if (ts != null && ts.second != null) {
            TimedCache.prodWidgetCache = ts
            ts.second as IKSdkProdWidgetDto?
        } else {
            TimedCache.prodWidgetCache.second as IKSdkProdWidgetDto?
        }
    }

    /**
     * Backs findProdInterDetail. insertProdInter below does not assign prodInterCache itself, so
     * this slot changes here only through the reload result.
     */
    suspend fun loadProdInter(): IKSdkProdInterDto? {
        val ts = TimedCache.loadIfStale(TimedCache.prodInterCache, ReadConfigInterJob(null))
        return if (ts != null && ts.second != null) {
            TimedCache.prodInterCache = ts
            ts.second as IKSdkProdInterDto?
        } else {
            TimedCache.prodInterCache.second as IKSdkProdInterDto?
        }
    }

    suspend fun loadInter(): IKSdkInterDto? {
        val ts = TimedCache.loadIfStale(TimedCache.interCache, LoadSdkInter(null))
        return if (ts != null && ts.second != null) {
            TimedCache.interCache = ts
            ts.second as IKSdkInterDto?
        } else {
            TimedCache.interCache.second as IKSdkInterDto?
        }
    }

    /**
     * Backs findCustomNclDetail. A null DTO here makes that lookup return null.
     */
    suspend fun loadCustomNcl(): IKSdkCustomNCLDto? {
        val ts = TimedCache.loadIfStale(TimedCache.customNclCache, ConfigNclQuery(null))
        return if (ts != null && ts.second != null) {
            TimedCache.customNclCache = ts
            ts.second as IKSdkCustomNCLDto?
        } else {
            TimedCache.customNclCache.second as IKSdkCustomNCLDto?
        }
    }

    suspend fun loadNative(): IKSdkNativeDto? {
        val ts = TimedCache.loadIfStale(TimedCache.nativeCache, GetNativeQuery(null))
        return if (ts != null && ts.second != null) {
            TimedCache.nativeCache = ts
            ts.second as IKSdkNativeDto?
        } else {
            TimedCache.nativeCache.second as IKSdkNativeDto?
        }
    }

    /**
     * If the slot has never held a value and the reload yields none, this method and the ones like
     * it return null.
     */
    suspend fun loadFirstAd(): IKSdkFirstAdDto? {
        val ts = TimedCache.loadIfStale(TimedCache.firstAdCache, LoadSdkFirstAd(null))
        return if (ts != null && ts.second != null) {
            TimedCache.firstAdCache = ts
            ts.second as IKSdkFirstAdDto?
        } else {
            TimedCache.firstAdCache.second as IKSdkFirstAdDto?
        }
    }

    suspend fun loadReward(): IKSdkRewardDto? {
        val ts = TimedCache.loadIfStale(TimedCache.rewardCache, LoadSdkRewardAction(null))
        return if (ts != null && ts.second != null) {
            TimedCache.rewardCache = ts
            ts.second as IKSdkRewardDto?
        } else {
            TimedCache.rewardCache.second as IKSdkRewardDto?
        }
    }

    suspend fun loadNativeFullScreen(): IKSdkNativeFullScreenDto? {
        val ts = TimedCache.loadIfStale(TimedCache.nativeFullScreenCache, GetNativeFullScreenQuery(null))
        return if (ts != null && ts.second != null) {
            TimedCache.nativeFullScreenCache = ts
            ts.second as IKSdkNativeFullScreenDto?
        } else {
            TimedCache.nativeFullScreenCache.second as IKSdkNativeFullScreenDto?
        }
    }

    suspend fun loadRewardInter(): IKSdkRewardInterDto? {
        val ts = TimedCache.loadIfStale(TimedCache.rewardInterCache, LoadSdkRewardInterAction(null))
        return if (ts != null && ts.second != null) {
            TimedCache.rewardInterCache = ts
            ts.second as IKSdkRewardInterDto?
        } else {
            TimedCache.rewardInterCache.second as IKSdkRewardInterDto?
        }
    }

    /**
     * Backs findRewardDetail, which searches this DTO's data list by screen name.
     */
    suspend fun loadProdRewardConfig(): IKSdkProdRewardDto? {
        val ts = TimedCache.loadIfStale(TimedCache.prodRewardCache, LoadRewardConfigAction(null))
        return if (ts != null && ts.second != null) {
            TimedCache.prodRewardCache = ts
            ts.second as IKSdkProdRewardDto?
        } else {
            TimedCache.prodRewardCache.second as IKSdkProdRewardDto?
        }
    }

    suspend fun loadOpen(): IKSdkOpenDto? {
        val ts = TimedCache.loadIfStale(TimedCache.openCache, LoadSdkOpenAction(null))
        return if (ts != null && ts.second != null) {
            TimedCache.openCache = ts
            ts.second as IKSdkOpenDto?
        } else {
            TimedCache.openCache.second as IKSdkOpenDto?
        }
    }

    /**
     * saveBackupAd does not write backupAdCache in this object, so this method reads the slot only
     * as TimedCache and the reload leave it.
     */
    suspend fun loadBackupAd(): IKSdkBackupAdDto? {
        val ts = TimedCache.loadIfStale(TimedCache.backupAdCache, LoadBackupDto(null))
        return if (ts != null && ts.second != null) {
            TimedCache.backupAdCache = ts
            ts.second as IKSdkBackupAdDto?
        } else {
            TimedCache.backupAdCache.second as IKSdkBackupAdDto?
        }
    }

    suspend fun loadBannerCollapse(): IKSdkBannerCollapseDto? {
        val ts = TimedCache.loadIfStale(TimedCache.bannerCollapseCache, SdkBannerCollapseQuery(null))
        return if (ts != null && ts.second != null) {
            TimedCache.bannerCollapseCache = ts
            ts.second as IKSdkBannerCollapseDto?
        } else {
            TimedCache.bannerCollapseCache.second as IKSdkBannerCollapseDto?
        }
    }

    suspend fun loadBannerCollapseCustom(): IKSdkBannerCollapseCustomDto? {
        val ts = TimedCache.loadIfStale(TimedCache.bannerCollapseCustomCache, GetBannerCollapseCustomAction(null))
        return if (ts != null && ts.second != null) {
            TimedCache.bannerCollapseCustomCache = ts
            ts.second as IKSdkBannerCollapseCustomDto?
        } else {
            TimedCache.bannerCollapseCustomCache.second as IKSdkBannerCollapseCustomDto?
        }
    }

    /**
     * Follows the same keep-or-fall-back rule, so callers cannot tell a fresh inline-banner config
     * from a cached one.
     */
    suspend fun loadBannerInline(): IKSdkBannerInlineDto? {
        val ts = TimedCache.loadIfStale(TimedCache.bannerInlineCache, GetBannerInlineAction(null))
        return if (ts != null && ts.second != null) {
            TimedCache.bannerInlineCache = ts
            ts.second as IKSdkBannerInlineDto?
        } else {
            TimedCache.bannerInlineCache.second as IKSdkBannerInlineDto?
        }
    }

    suspend fun findProdOpenDetail(screenName: String): IKSdkProdOpenDetailDto? {
        return try {
            // find returns the first match, so when screen names repeat, only the earliest entry
            // is used. A null config, a null data list or no match gives null, and any exception
            // from loading or casting also becomes null.
            loadProdOpen()?.data?.find { it.screenName.equals(screenName) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun findProdWidgetDetail(screenName: String): IKSdkProdWidgetDetailDto? {
        return try {
            // Ignores ad format. When one screen has entries for several formats, the first one in
            // list order wins; findProdWidgetDetailByFormat narrows the same search by format.
            loadProdWidget()?.data?.find { it.screenName.equals(screenName) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun findRewardDetail(screenName: String): IKSdkProdRewardDetailDto? {
        return try {
            loadProdRewardConfig()?.data?.find { it.screenName.equals(screenName) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun findProdWidgetDetailByFormat(
        screenName: String,
        adFormat: IKAdFormat
    ): IKSdkProdWidgetDetailDto? {
        return try {
            // Both conditions must hold. For example, an entry with the right screen name but an
            // adFormat other than adFormat.value is skipped, and the search moves on to later
            // entries.
            loadProdWidget()?.data?.find { it.screenName.equals(screenName) && it.adFormat.equals(adFormat.value) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun findProdInterDetail(screenName: String): IKSdkProdInterDetailDto? {
        return try {
            // Same lookup over the inter config. Because Throwable is caught, a failing reload
            // also yields null rather than an exception.
            loadProdInter()?.data?.find { it.screenName.equals(screenName) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun findCustomNclDetail(screenName: String): IKSdkCustomNCLDetailDto? {
        return try {
            // Same lookup over the custom NCL config, with the same null results for missing data,
            // no match or failure.
            loadCustomNcl()?.data?.find { it.screenName.equals(screenName) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun saveBackupAd(dto: IKSdkBackupAdDto) {
        // withContext suspends the caller until the job finishes and rethrows any exception it
        // raises, unlike the find methods, which return null on failure.
        withContext(Dispatchers.IO) { BackupAdSaveJob(dto, null).invoke(this, null) }
    }

    suspend fun insertProdInter(dto: IKSdkProdInterDto) {
        // Same pattern as saveBackupAd: the caller resumes only after the job completes on the IO
        // dispatcher, so data written here is in place before the next step in that coroutine.
        withContext(Dispatchers.IO) { ProdInterSaveJob(dto, null).invoke(this, null) }
    }
}
