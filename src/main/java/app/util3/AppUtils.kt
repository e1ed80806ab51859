/*
 * Collects static helpers on the companion of an abstract class whose subclasses only supply
 * getCount and isClosed. One group turns a KClass and its type-argument serializers into a
 * KSerializer. It tries the built-in collection, map, pair, triple and array cases before the
 * platform constructor and the BuiltinSerializers table. Another splits a raw query string into
 * Parameters: appendParam cuts each name=value slice, and trimStartIndex and trimEndIndex strip
 * whitespace at its edges. A third starts and closes a full-screen MRAID activity through static
 * fields of h, so closeMraidActivity must succeed before new state is stored; the rest launch
 * apps, request the home role, style views, convert JSON and build lazies.
 */
package app.util3

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Build
import android.os.UserHandle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import base.CornerStyle

import collections.CollectionUtils2
import collections.EmptyList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moloco.sdk.internal.publisher.nativead.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.n0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.safedk.android.utils.Logger

import compose.ContentLambda

import app.unsigned.AdFormatRequirement
import app.unsigned.LazyMode
import app.unsigned.LazyValue2
import app.unsigned.NetworkInfo2
import core.SafePublicationLazy
import core.SynchronizedLazy
import core.UninitializedValue
import core.UnsafeLazy

import http.EmptyParameters
import http.Parameters
import urlencode.ParametersBuilder
import http.ParametersImpl
import http.UrlDecoding

import java.io.EOFException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.URLEncoder

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer

import ranges.NumberRange

import serialization.SerializerResolver

import serializers.ArrayValueSerializer
import serializers.BuiltinSerializers
import serializers.KeyValueSerializer
import serializers.ListLikeSerializer
import serializers.MapLikeSerializer
import serializers.NullableValueSerializer
import serializers.SerializerPlatform
import serializers.StringValueSerializer
import serializers.TripleValueSerializer

import shape.CutCorner
import app.ui.MultiRoleHandler
import shape.ParentOffsetDrawable
import shape.RoundedCorner

import text.StringSearchUtils
import text.StringUtils

abstract class AppUtils {
    abstract fun getCount(): Int

    abstract fun isClosed(): Boolean

    companion object {
        @JvmStatic
        fun synchronizedLazy(initializer: () -> Any?): SynchronizedLazy {
            return SynchronizedLazy(initializer)
        }

        @JvmStatic
        fun launchPackage(context: FragmentActivity, packageName: String) {
            // getLaunchIntentForPackage gives no intent when the package is absent or has no
            // launcher entry; both cases end in the toast.
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                safedkStartActivity(context, intent)
            } else {
                Toast.makeText(context, "App not found", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun openAppDetails(context: FragmentActivity, handle: UserHandle?, packageName: String) {
            // The app details screen is opened from the component of the launch intent, shown for
            // the given user handle, so a package without a launcher entry shows the
            // unable-to-open toast instead.
            val apps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                apps.startAppDetailsActivity(launchIntent.component, handle, null, null)
            } else {
                JavaUtils.showToast(context as Context, context.getString(R.string.unable_to_open_app))
            }
        }

        @JvmStatic
        fun builtinSerializer(
            kClass: KClass<*>,
            serializers: ArrayList<KSerializer<*>>,
            elementClassProvider: () -> Any?
        ): KSerializer<*>? {
            // The list must already hold one serializer per type argument in declaration order:
            // index 0 for elements or keys, 1 for values, 2 for the third triple part. The
            // trailing int picks the variant, e.g. HashSet gets 1 and LinkedHashSet gets 2.
            var serializer: KSerializer<*>? = when {
                kClass == Collection::class || kClass == List::class || kClass == MutableList::class
                        || kClass == ArrayList::class -> ListLikeSerializer(serializers[0], 0)
                kClass == HashSet::class -> ListLikeSerializer(serializers[0], 1)
                kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class ->
                    ListLikeSerializer(serializers[0], 2)
                kClass == HashMap::class -> MapLikeSerializer(serializers[0], serializers[1], 0)
                kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class ->
                    MapLikeSerializer(serializers[0], serializers[1], 1)
                kClass == Map.Entry::class -> KeyValueSerializer(serializers[0], serializers[1], 0)
                kClass == AdFormatRequirement::class -> KeyValueSerializer(serializers[0], serializers[1], 1)
                kClass == NetworkInfo2::class -> TripleValueSerializer(serializers[0], serializers[1], serializers[2])
                // Arrays need the element KClass as well, which is only fetched from
                // elementClassProvider on this branch, so the provider is not called for any other
                // type.
                javaClassOf(kClass).isArray -> {
                    val elementClass = elementClassProvider() as KClass<*>
                    ArrayValueSerializer(elementClass, serializers[0])
                }
                else -> null
            }
            // Anything not matched above, including user classes, goes to the platform constructor
            // with the same argument serializers spread as varargs.
            if (serializer == null) {
                serializer = SerializerPlatform.constructSerializer(kClass, *serializers.toTypedArray())
            }
            return serializer
        }

        @JvmStatic
        fun parseQuery(query: String): Parameters {
            val parameters: Parameters
            // A negative last index means there is nothing to scan, and the shared EmptyParameters
            // is returned without a builder.
            if (StringSearchUtils.lastIndex(query) < 0) {
                parameters = EmptyParameters
            } else {
                val builder = CornerStyle.newParametersBuilder()
                val lastIndex = StringSearchUtils.lastIndex(query)
                var count = 0
                var nameIndex = 0
                var equalIndex = -1
                if (lastIndex >= 0) {
                    var index = 0
                    // Scans left to right, remembering where the current name starts and the first
                    // '=' after it. With "a=1&b", the '&' at index 3 emits name a and value 1 and
                    // moves nameIndex to 4.
                    while (true) {
                        // At most 1000 parameters are read
                        if (count == 1000) {
                            break
                        }
                        val ch = query[index]
                        if (ch == '&') {
                            appendParam(builder, query, nameIndex, equalIndex, index, false)
                            nameIndex = index + 1
                            count++
                            equalIndex = -1
                        } else if (ch == '=' && equalIndex == -1) {
                            equalIndex = index
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                // The slice after the last '&' is emitted here, ending at query.length. It is
                // skipped when the 1000 cap stopped the scan, so anything after the thousandth '&'
                // is dropped.
                if (count != 1000) {
                    appendParam(builder, query, nameIndex, equalIndex, query.length, false)
                }
                @Suppress("UNCHECKED_CAST")
                val values = builder.values as Map<String, List<String>>
                parameters = ParametersImpl(values)
            }
            return parameters
        }

        @JvmStatic
        fun serializerOf(f1: MultiRoleHandler, type: KType): KSerializer<*> {
            // The true flag makes resolution of nested type arguments go through serializerOf as
            // well (see typeArgumentSerializers).
            val serializer = SerializerResolver.serializerByType(f1, type, true)
            if (serializer == null) {
                // The handler gets the KClass taken from the KType, not the full type with its
                // arguments.
                SerializerPlatform.serializerNotRegistered(SerializerPlatform.kClassOf(type))
            }
            return serializer
        }

        @JvmStatic
        fun serializerOrNull(kClass: KClass<*>): KSerializer<*>? {
            // The platform constructor is tried first; only when it gives null is the class looked
            // up in the BuiltinSerializers table.
            return SerializerPlatform.constructSerializer(kClass)
                ?: BuiltinSerializers.serializers[kClass] as KSerializer<*>?
        }

        @JvmStatic
        fun typeArgumentSerializers(
            f1: MultiRoleHandler,
            typeArguments: List<KType>,
            failOnMissingTypeArgumentSerializer: Boolean
        ): ArrayList<KSerializer<*>>? {
            // In lenient mode a single argument without a serializer makes the whole result null
            // rather than a shorter list, so builtinSerializer's positional indexes never shift.
            if (!failOnMissingTypeArgumentSerializer) {
                val result = ArrayList<KSerializer<*>>(CollectionUtils2.collectionSizeOrDefault(typeArguments, 10))
                for (argument in typeArguments) {
                    val serializer = SerializerResolver.serializerByType(f1, argument, false) ?: return null
                    result.add(serializer)
                }
                return result
            }
            // Strict mode resolves each argument through serializerOf, so a missing one goes to
            // the not-registered handler instead of yielding null.
            val result = ArrayList<KSerializer<*>>(CollectionUtils2.collectionSizeOrDefault(typeArguments, 10))
            for (argument in typeArguments) {
                result.add(serializerOf(f1, argument))
            }
            return result
        }

        @JvmStatic
        fun tintColor(color: Int, vararg views: ImageView) {
            // Applies the color as each image's color filter, so the drawable is tinted rather
            // than replaced.
            for (view in views) {
                view.setColorFilter(color)
            }
        }

        @JvmStatic
        fun setArgTextColors(color: Int, vararg views: View) {
            for (view in views) {
                // Views that are not TextViews, or subclasses of it, are silently skipped.
                if (view is TextView) {
                    view.setTextColor(color)
                }
            }
        }

        @JvmStatic
        fun setBackgroundRadius(view: ViewGroup, backgroundRadius: Float) {
            val background = view.background
            // Backgrounds that are not ParentOffsetDrawable are left untouched; the radius value
            // is passed to setElevation on the drawable.
            if (background is ParentOffsetDrawable) {
                background.setElevation(backgroundRadius)
            }
        }

        // Sums the offsets of all parent views and stores it in the drawable's state
        @JvmStatic
        fun applyParentOffset(parentView: View, parentOffsetDrawable: ParentOffsetDrawable) {
            val bitmapDrawable = parentOffsetDrawable.state.overlay
            // Skipped entirely unless the drawable's overlay exists and is enabled.
            if (bitmapDrawable != null && bitmapDrawable.enabled) {
                var offset = 0f
                var parent = parentView.parent
                // The walk stops at the first parent that is not a View, such as the root of the
                // view hierarchy, adding ViewCompat.k of every View ancestor on the way.
                while (parent is View) {
                    offset += ViewCompat.k(parent)
                    parent = parent.parent
                }
                val state = parentOffsetDrawable.state
                // Refreshes only when the sum changed, so repeated calls with an unchanged
                // hierarchy cause no extra work.
                if (state.parentOffset != offset) {
                    state.parentOffset = offset
                    parentOffsetDrawable.refreshOffset()
                }
            }
        }

        @JvmStatic
        fun applyParentOffsets(view: ViewGroup) {
            val bg = view.background
            // Only a ParentOffsetDrawable background is handed to applyParentOffset; the view
            // itself is passed so the walk starts from its parent.
            if (bg is ParentOffsetDrawable) {
                applyParentOffset(view, bg)
            }
        }

        @JvmStatic
        fun trimEndIndex(start: Int, end: Int, text: String): Int {
            var index = end
            // Moves end back over whitespace but never below start. For "  ab  " with start 2 and
            // end 6 it returns 4.
            while (index > start && isSpace(text[index - 1])) {
                index--
            }
            return index
        }

        @JvmStatic
        fun trimStartIndex(start: Int, end: Int, text: String): Int {
            var index = start
            // Moves start forward over whitespace but never past end. For "  ab  " with 0 and 6 it
            // returns 2; an all-space range returns end, giving an empty slice.
            while (index < end && isSpace(text[index])) {
                index++
            }
            return index
        }

        @JvmStatic
        fun indexedSerializer(serializer: KSerializer<*>): MapLikeSerializer {
            // Keys are always serialized as strings, and the given serializer handles the values,
            // with variant 1, the same one used for Map and LinkedHashMap.
            val keySerializer = StringValueSerializer
            return MapLikeSerializer(keySerializer, serializer, 1)
        }

        @JvmStatic
        fun createComposeView(context: Context, content: ComposableLambdaImpl): ComposeView {
            val view = ComposeView(context)
            // The given content is wrapped in ContentLambda and then a fresh ComposableLambdaImpl,
            // which becomes the view's content; the view is returned before it is attached
            // anywhere.
            val contentLambda = ContentLambda(content, 3)
            view.setContent(ComposableLambdaImpl(121758266, contentLambda, true))
            return view
        }

        @JvmStatic
        fun startMraidActivity(
            adData: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.i,
            controller: v_2,
            context: Context,
            options: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j,
            renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2?,
            nativeListener: e?
        ): Boolean {
            // Any screen still held by the same or a collected controller is torn down first. If a
            // different live controller owns it, nothing is stored and false is returned.
            if (!closeMraidActivity(controller)) {
                return false
            }
            // The activity reads its state from these static fields of h rather than from the
            // intent, so they must be set before it starts.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.f = adData
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.g_3 = renderer
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.c = options.b
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.d = options.d
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.e = nativeListener
            // The controller is kept only through a WeakReference, so once it is collected,
            // closeMraidActivity sees no owner.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.a = WeakReference(controller)
            val intent = Intent(context, MraidActivity::class.java)
            intent.putExtra("CLOSE_DELAY_SECONDS", options.a)
            intent.putExtra("DEC_DELAY_SECONDS", options.c)
            // NEW_TASK is required because the context may not be an Activity, and starting an
            // activity from a non-Activity context without it throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            safedkStartActivity(context, intent)
            return true
        }

        // Returns false while another controller still owns the MRAID screen
        @JvmStatic
        fun closeMraidActivity(controller: v_2): Boolean {
            val current = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.a.get()
            // A null current also covers a reference already cleared by garbage collection, which
            // lets the close go ahead.
            if (current != null && current != controller) {
                return false
            }
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.a = WeakReference(null)
            // The view found through current.a.e is detached only if it has a ViewGroup parent, so
            // a view never added, or already removed, is ignored.
            val parent = if (current != null) (current.a.e as n0_2?)?.parent else null
            val group = parent as? ViewGroup
            if (group != null) {
                group.removeView(current!!.a.e as n0_2)
            }
            // Fields c, f and g_3 are cleared here; d and e keep their last values until the next
            // start overwrites them.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.c = null
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.f = null
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.g_3 = null
            val activity = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.b.get()
            // The activity held in h.b is finished if still alive, and the reference is then
            // dropped so a later close does not finish it again.
            activity?.finish()
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h.b = WeakReference(null)
            return true
        }

        @JvmStatic
        fun appendParam(
            builder: ParametersBuilder,
            query: String,
            nameIndex: Int,
            equalIndex: Int,
            endIndex: Int,
            decode: Boolean
        ) {
            // With no '=', the trimmed slice is a bare name, appended with an empty value list. A
            // slice that trims to nothing, such as "&&", adds no entry.
            if (equalIndex == -1) {
                val spaceNameIndex = trimStartIndex(nameIndex, endIndex, query)
                val spaceEndIndex = trimEndIndex(spaceNameIndex, endIndex, query)
                if (spaceEndIndex > spaceNameIndex) {
                    val name = if (decode) {
                        UrlDecoding.decodeQueryComponent(query, spaceNameIndex, spaceEndIndex)
                    } else {
                        query.substring(spaceNameIndex, spaceEndIndex)
                    }
                    builder.appendAll(EmptyList, name)
                }
                return
            }
            // The name is the trimmed text before the '='; if it is empty, as in "=x", the whole
            // pair is dropped even when a value exists.
            val spaceNameIndex = trimStartIndex(nameIndex, equalIndex, query)
            val spaceEqualIndex = trimEndIndex(spaceNameIndex, equalIndex, query)
            if (spaceEqualIndex > spaceNameIndex) {
                val name = if (decode) {
                    UrlDecoding.decodeQueryComponent(query, spaceNameIndex, spaceEqualIndex)
                } else {
                    query.substring(spaceNameIndex, spaceEqualIndex)
                }
                // The value runs from just after the '=' to endIndex, trimmed the same way. It may
                // be empty, so "a=" appends name a with an empty string.
                val spaceValueIndex = trimStartIndex(equalIndex + 1, endIndex, query)
                val spaceEndIndex = trimEndIndex(spaceValueIndex, endIndex, query)
                // With decode true, the value is decoded with an extra true flag that the name
                // decoding does not pass; parseQuery always passes false, so raw substrings are
                // kept.
                val value = if (decode) {
                    UrlDecoding.decodeQueryComponent(query, spaceValueIndex, spaceEndIndex, true)
                } else {
                    query.substring(spaceValueIndex, spaceEndIndex)
                }
                builder.append(name, value)
            }
        }

        @JvmStatic
        fun shouldShowLauncherDialog(mContext: Activity): Boolean {
            var show = false
            // Below Android Q there is no RoleManager, so the result is always false there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val service = mContext.getSystemService(Context.ROLE_SERVICE) as RoleManager
                // All three must hold: the app is not the home app, the suggestion was not shown
                // this session, and dialog_launcher is non-zero.
                if (!service.isRoleHeld(RoleManager.ROLE_HOME)
                    && !KtConstants.launcherSuggestionDialogInThisSessionShowed
                    && DortalorConstants.dialog_launcher != 0L
                ) {
                    show = true
                }
            }
            return show
        }

        @JvmStatic
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            // A null handler gives null rather than a proxy that would fail on every call.
            if (handler == null) {
                return null
            }
            // Proxy.newProxyInstance accepts only interfaces, so a class type throws
            // IllegalArgumentException. The proxy is defined in AppUtils's class loader, and every
            // call reaches the handler.
            return type.cast(Proxy.newProxyInstance(AppUtils::class.java.classLoader, arrayOf<Class<*>>(type), handler))
        }

        @JvmStatic
        fun requestHomeRoleOrSettings(mContext: Activity, defaultLauncher: ActivityResultLauncher<Intent>) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val service = mContext.getSystemService(Context.ROLE_SERVICE) as RoleManager

                // Nothing happens below Android Q or when the home role is unavailable on the
                // device.
                if (service.isRoleAvailable(RoleManager.ROLE_HOME)) {
                    if (!service.isRoleHeld(RoleManager.ROLE_HOME)) {
                        val roleRequestIntent = service.createRequestRoleIntent(RoleManager.ROLE_HOME)
                        // The request goes through defaultLauncher, so the caller's result
                        // callback sees whether the role was granted; it is launched only if some
                        // activity resolves the intent.
                        if (roleRequestIntent.resolveActivity(mContext.packageManager) != null) {
                            defaultLauncher.launch(roleRequestIntent)
                        }
                    } else {
                        // When the app already holds the role, the home settings screen is opened
                        // instead, letting the user pick another launcher.
                        val homeSettings = Intent(Settings.ACTION_HOME_SETTINGS)
                        if (homeSettings.resolveActivity(mContext.packageManager) != null) {
                            safedkStartActivity(mContext, homeSettings)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive. For example, 37 or 1 throws, and the message prints
            // the allowed range.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + NumberRange(2, 36, 1))
            }
        }

        @JvmStatic
        fun failDiscardForWriting(count: Int, available: Int) {
            // Always throws, so callers can use it as the failing branch of a size check.
            throw EOFException("Unable to discard $count bytes: only $available available for writing")
        }

        @JvmStatic
        fun convertToList(json: String): List<*> {
            var result: List<*> = EmptyList
            // An anonymous TypeToken subclass keeps the List<String> element type at runtime,
            // which Gson needs to build the list.
            val listType = object : TypeToken<List<String>>() {}.type
            try {
                // Malformed JSON is swallowed by the catch below and a null parse result is
                // ignored, so both end in the shared EmptyList.
                val list: List<*>? = Gson().fromJson(json, listType)
                if (list != null) {
                    result = list
                }
            } catch (exception: Exception) {
            }
            return result
        }

        @JvmStatic
        fun convertListToJson(list: List<*>): String {
            return Gson().toJson(list)
        }

        @JvmStatic
        fun createCornerStyle(cornerFamily: Int): CornerStyle {
            // Only family 1 gives CutCorner; 0 and every other value give RoundedCorner.
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        @JvmStatic
        fun failDiscardForReading(count: Int, available: Int) {
            // Same as failDiscardForWriting, with "reading" in the message.
            throw EOFException("Unable to discard $count bytes: only $available available for reading")
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Case is compared only when ignoreCase is set; otherwise unequal chars return false
            // at once.
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            // The lowercase check after the uppercase one catches characters whose uppercase forms
            // differ but whose lowercase forms match.
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        // Turns typed text into a URL: plain words become a web search, "/reel/" links become "/reels/"
        @JvmStatic
        fun normalizeUrl(input: String): String {
            var url = input
            if (!StringUtils.startsWith(url, "http://", false) && !StringUtils.startsWith(url, "https://", false)
                && !StringUtils.startsWith(url, "www.", false)
            ) {
                url = if (StringSearchUtils.contains(url, ".", false) && !StringSearchUtils.contains(url, " ", false)) {
                    "https://" + url
                } else {
                    "https://www.google.com/search?q=" + URLEncoder.encode(url, "UTF-8")
                }
            } else if (StringSearchUtils.contains(url, "/reel/", true)) {
                var index = StringSearchUtils.indexOf(url, "/reel/")
                if (index != -1) {
                    val before = url.substring(0, index)
                    index += 5
                    val after = url.substring(index)
                    url = before + "/reels" + after
                }
            }
            return url
        }

        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> {
            // Assumes the KClass is class-based; any other KClass implementation fails the cast.
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun javaObjectClassOf(kClass: KClass<*>): Class<*> {
            var type: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            // Primitive classes map to their boxed types, e.g. int becomes java.lang.Integer;
            // non-primitive classes were already returned unchanged above.
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {}
            }
            return type
        }

        @JvmStatic
        fun makeNullable(serializer: KSerializer<*>): KSerializer<*> {
            // Only wraps when descriptor.b() is false; otherwise the same instance comes back, so
            // calling it twice does not wrap twice.
            return if (!serializer.descriptor.b()) NullableValueSerializer(serializer) else serializer
        }

        @JvmStatic
        fun isPackageInstalled(context: FragmentActivity, packageName: String): Boolean {
            var installed = false
            try {
                // The lookup result is not used; only whether it throws NameNotFoundException
                // decides the answer.
                context.packageManager.getPackageInfo(packageName, 0)
                installed = true
            } catch (exception: PackageManager.NameNotFoundException) {
            }
            return installed
        }

        @JvmStatic
        fun isSpace(ch: Char): Boolean {
            // isSpaceChar also catches Unicode spaces that isWhitespace rejects, such as the
            // no-break space U+00A0, so trimming removes them too.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun createLazy(mode: LazyMode, initializer: () -> Any?): LazyValue2 {
            return when (mode) {
                LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
                LazyMode.PUBLICATION -> SafePublicationLazy(initializer)
                LazyMode.NONE -> {
                    // The unsynchronized variant is filled in by hand: its result starts as
                    // UninitializedValue, so the first read runs the initializer.
                    val unsafeLazy = UnsafeLazy()
                    unsafeLazy.initializer = initializer
                    unsafeLazy.result = UninitializedValue
                    unsafeLazy
                }
            }
        }

        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            // The log line is written even when the intent is null and no activity is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // An intent that no activity can handle makes startActivity throw
            // ActivityNotFoundException, so callers that need to avoid this check resolveActivity
            // first, as requestHomeRoleOrSettings does.
            context.startActivity(intent)
        }
    }
}
