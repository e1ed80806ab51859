/*
 * Builds an ad bidder token by gathering app, SDK, device, privacy, mediation and ad sections into
 * an s9_2 payload, turning it into a string and Base64-encoding it. The public overload makes its
 * dependencies from a Context and hands them to the internal overload with empty campaign fields.
 * The internal overload reads nothing unless the profig flag is on. Most device values go through
 * permissionsHandler.a, each with a z1_2 key and a provider built on the same handler.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64
import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.aa_2
import com.ogury.ed.internal.ba_2
import com.ogury.ed.internal.ca_2
import com.ogury.ed.internal.d2_2
import com.ogury.ed.internal.f7_2
import com.ogury.ed.internal.g9_2
import com.ogury.ed.internal.h2_2
import com.ogury.ed.internal.i1_2
import com.ogury.ed.internal.i9_2
import com.ogury.ed.internal.j9_2
import com.ogury.ed.internal.ja_2
import com.ogury.ed.internal.k0_2
import com.ogury.ed.internal.ka_2
import com.ogury.ed.internal.lb_2
import com.ogury.ed.internal.m0_2
import com.ogury.ed.internal.m8_2
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.ma_2
import com.ogury.ed.internal.mb_2
import com.ogury.ed.internal.n2_2
import com.ogury.ed.internal.o0_2
import com.ogury.ed.internal.ob_2
import com.ogury.ed.internal.p9_2
import com.ogury.ed.internal.p_2
import com.ogury.ed.internal.ra_2
import com.ogury.ed.internal.s9_2
import com.ogury.ed.internal.u9_2
import com.ogury.ed.internal.ua_2
import com.ogury.ed.internal.w9_2
import com.ogury.ed.internal.wa_2
import com.ogury.ed.internal.x9_2
import com.ogury.ed.internal.y9_2
import com.ogury.ed.internal.z1_2
import com.ogury.ed.internal.z2_2
import com.ogury.ed.internal.z9_2
import ya.a_2

object OguryTokenProvider {
    internal fun getBidderToken(
        profigResponse: p9_2,
        bidderTokenBodyBuilder: i1_2,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = ""
    ): String? {
        // When the profig flag d.a is off, this returns null before any app or device data is
        // read.
        if (!profigResponse.d.a) {
            return null
        }

        val app = bidderTokenBodyBuilder.b
        val permissionsHandler = bidderTokenBodyBuilder.d
        // A missing package, or a null versionName that makes `!!` throw, gives an empty string,
        // so token creation still goes on.
        val appVersion = try {
            app.a.packageManager.getPackageInfo(app.a.packageName, 0).versionName!!
        } catch (e: Exception) {
            ""
        }
        val appInfo = o0_2(
            app.b.b(),
            "android",
            app.a.packageName,
            appVersion,
            permissionsHandler.a(z1_2.INSTANCE_TOKEN, ba_2(permissionsHandler))
        )
        val sdkInfo = ua_2("4.6.0")

        val screen = ra_2(
            null, null, null,
            permissionsHandler.a(z1_2.DEVICE_ORIENTATION, z9_2(permissionsHandler)),
            permissionsHandler.a(z1_2.LAYOUT_SIZE, ca_2(permissionsHandler)),
            permissionsHandler.a(z1_2.UI_MODE, ka_2(permissionsHandler))
        )
        val locale = wa_2(
            permissionsHandler.a(z1_2.TIMEZONE, ja_2(permissionsHandler)),
            null,
            permissionsHandler.a(z1_2.DEVICE_ID, w9_2(permissionsHandler)),
            null
        )
        val hardware = lb_2(
            permissionsHandler.a(z1_2.ARCHITECTURE, u9_2(permissionsHandler)),
            permissionsHandler.a(z1_2.HPE_EXPERIENCE, aa_2(permissionsHandler))
        )
        val device = h2_2(
            null, null,
            permissionsHandler.a(z1_2.DEVICE_NAME, x9_2(permissionsHandler)),
            permissionsHandler.a(z1_2.DEVICE_NAME, y9_2(permissionsHandler)),
            screen, locale, null, null, hardware
        )
        val mediation = mb_2(z2_2.a())

        // Campaign strings go in exactly as given. The public overload always passes all four as
        // empty strings.
        val campaign = m_2(null, campaignId, creativeId, null, n2_2(dspCreativeId, dspAwsRegion))
        // OMID counts as available only when enabled by the profig and its class can be reached
        val omidAvailable = if (j9_2.b.f.a) {
            try {
                Omid.a
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        val omid = f7_2(omidAvailable, 3)
        // Only c is set on the builder. The other ad fields keep the builder's values, and the
        // same campaign object is passed again as the third argument.
        val adBuilder = p_2.a_2()
        adBuilder.c = campaign
        val ad = p_2(adBuilder.a, adBuilder.b, campaign, adBuilder.d, omid)

        // Privacy joins the consent_token read through InternalCore with two flags that z2_2 looks
        // up by key.
        val privacy = g9_2(
            InternalCore.getToken(bidderTokenBodyBuilder.a.a, "consent_token"),
            z2_2.a("IS_CHILD_UNDER_COPPA"),
            z2_2.a("IS_UNDER_AGE_OF_GDPR_CONSENT")
        )

        // All sections meet in s9_2, with null in the first, second and last slots. The result of
        // a() is then turned into the payload string.
        val requestPayload = s9_2(null, null, appInfo, sdkInfo, device, privacy, mediation, ad, null).a().toString()
        // Flag 2 is Base64.NO_WRAP, so the token comes out as a single line. It is encoded from
        // the payload's bytes in the a_2.a charset.
        return Base64.encodeToString(requestPayload.toByteArray(a_2.a), 2)
    }

    @JvmStatic
    fun getBidderToken(context: Context): String? {
        // Each call creates a new core wrapper and new handlers, then forwards them with j9_2.b as
        // the profig response.
        val coreWrapper = d2_2(context)
        val tcfUpdaterInfoDataSource = i9_2.a_2.a(context)
        return getBidderToken(
            j9_2.b,
            i1_2(coreWrapper, m0_2(context, tcfUpdaterInfoDataSource), k0_2(context, ob_2()), ma_2(context, m8_2.AD_SYNC)),
            "", "", "", ""
        )
    }
}
