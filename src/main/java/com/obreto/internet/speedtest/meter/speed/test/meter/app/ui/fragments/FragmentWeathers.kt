/*
 * Shows current weather and a switchable hourly or weekly forecast, either for the device's latest
 * location or for a city the user types or speaks. Location updates go through
 * callOnLocationUpdated and updateLocation, which post updateCurrentWeather. That method either
 * fills the screen from the model and forecast lists cached in KtConstants, or starts a
 * WeatherFetchTask. On success, the task fills the views through updateWeather and then starts a
 * ForecastAsyncTask for the lists. City searches geocode the name and call updateCurrentWeather
 * with the force flag, which skips the cache. The flags isFetchingWeather and isWeatherRequested
 * stop overlapping fetches, and onDestroy detaches the task callbacks.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import adapters.WeatherAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentWeathersBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import weather.model.ForecastItem
import weather.model.WeatherInfo2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.SearchLatitudeLongitudeAsync
import app.tasks.ForecastAsyncTask
import app.tasks.WeatherFetchTask
import app.hilt.fragments.WeatherBaseFragment

@AndroidEntryPoint
class FragmentWeathers : WeatherBaseFragment(), View.OnClickListener, BackNavigable {
    /**
     * The single geocoding helper used by searchCity; onDestroy cancels it so a pending lookup
     * ends with the fragment.
     */
    @Inject
    lateinit var searchLatitudeLongitudeAsyncTask: SearchLatitudeLongitudeAsync
    /**
     * Holds tempInCelcius, which decides which unit is shown first and is flipped by the
     * temperature card; it is also handed to each ForecastAsyncTask.
     */
    @Inject
    lateinit var pref: MyPref
    /**
     * One adapter serves both tabs; updateList swaps its rows between the hourly and weekly lists.
     */
    @Inject
    lateinit var weatherAdapter: WeatherAdapter
    /**
     * A new task is created for each request and kept here only so onDestroy can detach its
     * listener.
     */
    private lateinit var getWeatherAsync: WeatherFetchTask
    /**
     * Like getWeatherAsync, replaced on every forecast request and detached in onDestroy.
     */
    private lateinit var getWeatherForecastAsync: ForecastAsyncTask
    /**
     * The last model passed to updateWeather; changeTemperature redraws from it and does nothing
     * while it is null.
     */
    private var weatherModel: WeatherInfo2? = null
    /**
     * Replaced as a whole, either by a copy of the cached list or by the list a forecast callback
     * delivers; the Today tab hands it to the adapter.
     */
    var mHourlyForecastList: MutableList<ForecastItem> = ArrayList()
    /**
     * Filled the same way as the hourly list and shown when the Weekly tab is tapped.
     */
    var mWeeklyForecastList: MutableList<ForecastItem> = ArrayList()
    /**
     * Becomes true once the lists have been filled from cache or from a forecast response; after
     * that, the cached path in updateCurrentWeather stops redrawing the screen.
     */
    private var isDataPopulated = false
    /**
     * While true, updateLocation drops new locations. It is set by updateLocation and searchCity,
     * and cleared by the cached path, by a failed weather fetch, or when posting the update
     * throws.
     */
    var isFetchingWeather = false
    /**
     * True from the start of a WeatherFetchTask until its callback runs, so a second call to
     * updateCurrentWeather cannot start a parallel fetch.
     */
    var isWeatherRequested = false
    /**
     * Lets onResume skip the ad reload on the first resume, because onViewCreated has just
     * requested the ad.
     */
    private var isUSerFirstTime = true
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. The callback calls
     * openAdDismissed to pair with the openAdShowed in speechOne. It then takes the first
     * recognition result, trims it, puts it in the search field with the cursor at the end, and
     * searches for it.
     */
    private val speechActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            openAdDismissed()
            // A cancelled or failed recognition is ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                // If a successful result carries no data intent, the callback ends without
                // searching.
                val intent = result.data ?: return@registerForActivityResult
                try {
                    // Only the first entry of the recognizer's result list is used; a null or
                    // empty list leads to no search.
                    val cityTexts = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    if (!cityTexts.isNullOrEmpty()) {
                        // Trimming lets a whitespace-only result fail the emptiness check below,
                        // so no blank search is made.
                        val formattedCity = cityTexts[0].trim()
                        if (formattedCity.isNotEmpty()) {
                            binding.apply {
                                editSearchLangId.setText(formattedCity)
                                cancelOne.visibility = View.VISIBLE

                                editSearchLangId.requestFocus()
                                // Moving the selection to the text length places the cursor after
                                // the recognized city.
                                editSearchLangId.setSelection(editSearchLangId.length())
                            }
                            // Goes through the same path as a typed search: internet check,
                            // geocoding, then a forced fetch.
                            searchCity(formattedCity)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    /**
     * Assigned in onCreateView. Every UI method reads it, so a call before the view exists throws;
     * most callers catch and ignore that.
     */
    lateinit var binding: FragmentWeathersBinding

    companion object

    /**
     * A getter with side effects: simply reading this property, as the mic listener does, launches
     * speech recognition. If no activity handles ACTION_RECOGNIZE_SPEECH, it shows a toast
     * instead. Any exception is swallowed.
     */
    private val speechOne: Unit
        get() {
            try {
                val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

                // queryIntentActivities with no flags lists the activities able to handle the
                // intent; an empty list leads to the "not available" toast.
                if (mContext.packageManager.queryIntentActivities(
                        speechRecognizerIntent,
                        0
                    ).size != 0
                ) {
                    val speechOneIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    speechOneIntent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    speechOneIntent.putExtra(
                        RecognizerIntent.EXTRA_PROMPT,
                        getString(R.string.search)
                    )

                    // If resolveActivity finds no handler here, nothing is launched and no toast
                    // is shown.
                    if (speechOneIntent.resolveActivity(mContext.packageManager) != null) {
                        // Called only when the launch actually happens, so each openAdShowed is
                        // matched by the openAdDismissed in the result callback.
                        openAdShowed()
                        speechActivityLauncher.launch(speechOneIntent)
                    }
                } else {
                    JavaUtils.showToast(
                        mContext,
                        getString(R.string.speak_input_not_available)
                    )
                }
            } catch (e: Exception) {
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is inflated each time the view is created; the layout is not attached to
        // the container.
        binding = FragmentWeathersBinding.inflate(
            layoutInflater, null, false
        )
        return binding.root
    }

    /**
     * Sets up the forecast list as a horizontal row and then tries to show cached weather.
     */
    private fun initRecyclerView() {
        // Fixed size tells RecyclerView that adapter changes never resize the view itself, so
        // updates skip a relayout.
        binding.rvWeatherList.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        binding.rvWeatherList.layoutManager = layoutManager
        binding.rvWeatherList.adapter = weatherAdapter

        // With coordinates (0.0, 0.0), this call can only fill the screen from the KtConstants
        // cache. Without a cache, the non-zero check in updateCurrentWeather skips the fetch, and
        // the screen waits for the first location.
        updateCurrentWeather(false, 0.0, 0.0)
    }

    /**
     * Geocodes a city name and forces a weather fetch for it. Without internet it only shows a
     * toast, and any exception is swallowed.
     */
    fun searchCity(city: String) {
        try {
            if (!internetController.isInternetConnected()) {
                JavaUtils.showToast(mContext, R.string.internet_not_connected)
                return
            }

            val task = searchLatitudeLongitudeAsyncTask

            // The first callback argument is ignored; a null position means the name could not be
            // resolved and leads to the "address not found" toast.
            task.lookupAddress(city) { _, latLng ->
                if (latLng != null) {

                    val lat = latLng.latitude
                    val lng = latLng.longitude

                    // Cleared so that a city search always starts a new request, even while one
                    // for the device location is still in flight; the fetching flag is set so that
                    // later location fixes don't replace the searched city.
                    isWeatherRequested = false
                    isFetchingWeather = true

                    // Passing true skips the cached model and cached forecast lists, so the
                    // searched city is always fetched and shown.
                    updateCurrentWeather(true, lat, lng)

                } else {
                    JavaUtils.showToast(mContext, getString(R.string.address_not_found))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Updates the current weather for the given location based on latitude and longitude.
     * If the weather data is already available and should not be forced to update, the existing data will be used.
     *
     * @param forceUpdate Whether to force the update of the weather data.
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     */
    fun updateCurrentWeather(forceUpdate: Boolean, latitude: Double, longitude: Double) {
        // The local copy is what the task callbacks below capture, so they update the views of the
        // binding that existed when the request began.
        val binding = binding

        // The cache is used only when the call is not forced, the model and both lists exist, and
        // both lists are non-empty. For example, an empty cached weekly list sends the call on to
        // a network fetch.
        if (!forceUpdate
            && KtConstants.staticWeatherModel != null
            && KtConstants.staticWeeklyForecastList != null
            && KtConstants.staticHourlyForecastList != null
            && !KtConstants.staticWeeklyForecastList!!.isEmpty()
            && !KtConstants.staticHourlyForecastList!!.isEmpty()
        ) {
            // Populate UI with static data only if not already populated
            if (!isDataPopulated) {
                // Set first, so any later non-forced call that hits the cache leaves the current
                // views alone.
                isDataPopulated = true

                binding.clWeatherDetail.visibility = View.VISIBLE
                binding.pbWeatherDetail.visibility = View.GONE

                KtConstants.staticWeatherModel?.let { updateWeather(it) }

                // filterNotNull builds a new list without null items, so the fragment's list is
                // not the static list object.
                mHourlyForecastList = KtConstants.staticHourlyForecastList!!.filterNotNull().toMutableList()

                mWeeklyForecastList = KtConstants.staticWeeklyForecastList!!.filterNotNull().toMutableList()

                binding.progressBar2.visibility = View.GONE
                binding.rvWeatherList.visibility = View.VISIBLE
                binding.linearLayoutCard.visibility = View.VISIBLE

                try {
                    // Checks that the injected adapter field has been assigned before it is used.
                    if (::weatherAdapter.isInitialized) {
                        weatherAdapter.updateList(mHourlyForecastList)
                    }
                } catch (ignored: Exception) {
                }
            }

            // Cleared whether or not the views were redrawn, so the next location update can post
            // again; returning here means no network request is made.
            isFetchingWeather = false
            return
        }

        // A fetch starts only if none is pending and both coordinates are non-zero; an exact 0.0
        // in either is treated as having no location.
        if (!isWeatherRequested && latitude != 0.0 && longitude != 0.0) {
            // Set before the task runs, so calls made while it is in flight fall through without
            // fetching.
            isWeatherRequested = true

            getWeatherAsync = WeatherFetchTask()

            try {
                // Shows the network section and a spinner, and hides the detail panel while it
                // loads; INVISIBLE keeps the panel's space in the layout.
                binding.clNetworkFound.visibility = View.VISIBLE
                binding.pbWeatherDetail.visibility = View.VISIBLE
                binding.clWeatherDetail.visibility = View.INVISIBLE
            } catch (ignored: Exception) {
            }

            // On success, this caches the model, fills the views and chains the forecast request
            // with the same coordinates. On failure, it shows a toast. forceUpdate is only passed
            // on.
            getWeatherAsync.listener = object : WeatherFetchTask.OnWeatherResponseListener {
                override fun onResponse(weatherInfo: WeatherInfo2?) {
                    if (weatherInfo != null) {
                        // Stored in the shared cache; the non-forced path can use it only if the
                        // two static forecast lists are also present and non-empty.
                        KtConstants.staticWeatherModel = weatherInfo
                        updateWeather(weatherInfo)
                        binding.clWeatherDetail.visibility = View.VISIBLE
                        binding.pbWeatherDetail.visibility = View.GONE
                        binding.ivWeatherDesc.visibility = View.VISIBLE

                        updateHourlyWeeklyWeather(forceUpdate, latitude, longitude)
                    } else {
                        // On failure isFetchingWeather is cleared here; on success it stays set,
                        // so later location updates are ignored until the cached path clears it.
                        isFetchingWeather = false
                        JavaUtils.showToast(mContext, "Failed to fetch data")
                    }
                    // Cleared after both success and failure, so the next call to
                    // updateCurrentWeather may fetch again.
                    isWeatherRequested = false
                }
            }
            // Coordinates are sent as strings built by string concatenation, so 51.5 becomes
            // "51.5".
            getWeatherAsync.execute("" + latitude, "" + longitude)
        }
    }

    /**
     * Updates the hourly and weekly weather forecast for the given location based on latitude and longitude.
     *
     * @param forceUpdate Passed on to the forecast callback.
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     */
    fun updateHourlyWeeklyWeather(
        forceUpdate: Boolean,
        latitude: Double,
        longitude: Double,
    ) {
        // Captured by the forecast callback, like the copy in updateCurrentWeather.
        val binding = binding

        if (::weatherAdapter.isInitialized) {
            // Clearing the adapter first keeps rows from the previous place from showing while the
            // new forecast loads.
            weatherAdapter.updateList(mutableListOf<ForecastItem>())
        }

        binding.progressBar2.visibility = View.VISIBLE
        binding.rvWeatherList.visibility = View.INVISIBLE
        binding.linearLayoutCard.visibility = View.INVISIBLE

        // Each request gets a new task built with the shared preferences.
        getWeatherForecastAsync = ForecastAsyncTask(pref)

        // A null list leaves the previous list in place. The spinner is still hidden and the list
        // and card are shown even if both lists are null. Exceptions inside are swallowed.
        getWeatherForecastAsync.forecastCallback = object : ForecastAsyncTask.ForecastCallback {
            override fun onForecastResponse(hourly: MutableList<ForecastItem>?, daily: MutableList<ForecastItem>?) {
                try {
                    if (hourly != null) {
                        // The delivered list object itself becomes the hourly list, and the
                        // adapter is switched to it.
                        mHourlyForecastList = hourly

                        if (this@FragmentWeathers::weatherAdapter.isInitialized) {
                            weatherAdapter.updateList(hourly)
                        }
                    }

                    if (daily != null) {
                        mWeeklyForecastList = daily
                    }

                    binding.progressBar2.visibility = View.GONE
                    binding.rvWeatherList.visibility = View.VISIBLE
                    binding.linearLayoutCard.visibility = View.VISIBLE

                    // Marks the data as shown, so a later non-forced cached call will not redraw
                    // over it.
                    isDataPopulated = true

                } catch (ignored: Exception) {
                }
            }
        }

        getWeatherForecastAsync.execute("" + latitude, "" + longitude)
    }

    @SuppressLint("SetTextI18n")
    fun updateWeather(weatherInfo2: WeatherInfo2) {
        weatherModel = weatherInfo2
        val binding = binding

        binding.txtCityName.text = weatherInfo2.cityName

        // "##.00" always prints two decimals and no forced leading zero: 72.5 becomes "72.50" and
        // 0.5 becomes ".50". The decimal separator follows the default locale.
        val format = DecimalFormat("##.00")

        // Celsius is cut at the first dot of its string form rather than rounded: 23.7 shows as
        // "23° C" and -0.4 as "-0° C".
        val parts: Array<String> = ("" + weatherInfo2.tempCelsius).split(".").toTypedArray()

        val tempCelcius: String = parts[0] + "\u00B0 C"
        val format2 = "" + format.format(weatherInfo2.tempFahrenheit)
        val tempFahrenheit: String = "$format2\u00B0 F"

        // Read on every call, so a later toggle only shows up after changeTemperature or the next
        // update.
        val isInCelsius: Boolean = pref.tempInCelcius

        val txtTempFo: TextView = binding.txtTempFo
        val txtTempCel: TextView = binding.txtTempCel

        if (isInCelsius) {
            txtTempCel.setText(tempCelcius)
            txtTempFo.setText(tempFahrenheit)
        } else {
            txtTempCel.setText(tempFahrenheit)
            txtTempFo.setText(tempCelcius)
        }

        binding.txtWindSpeed.text = weatherInfo2.windSpeed

        binding.txtWeatherDescription.text = weatherInfo2.description

        val pTeImage = binding.ivWeatherDesc

        // The icon is chosen from both the condition id and the icon code; coil's load fetches it
        // into the ImageView asynchronously.
        val getWeatherIcon = KtUtils.getWeatherIcon(weatherInfo2.weatherId, weatherInfo2.icon)

        pTeImage.load(getWeatherIcon)

        binding.txtHumidity.text = weatherInfo2.humidity

        // Sunrise and sunset are turned into display text by KtUtils.convertMillisToTime.
        val sb2 = KtUtils.convertMillisToTime(weatherInfo2.sunrise)
        binding.txtSunrises.text = sb2

        var sb3 = KtUtils.convertMillisToTime(weatherInfo2.sunset)

        binding.txtSunset.text = sb3
    }

    /**
     * Maps the condition id to a background drawable and returns 0 when the model is null, no
     * range matches, or an exception occurs. Ranges are inclusive. Day or night variants depend on
     * whether the icon code contains "d"; for example, 501 with icon "10d" gives rain_day.
     */
    private fun updateWeatherBg(weatherInfo2: WeatherInfo2?): Int {
        try {
            if (weatherInfo2 != null) {

                val num = weatherInfo2.weatherId
                // A null icon becomes empty, so contains("d") is false and the night variant is
                // chosen.
                val str = weatherInfo2.icon.orEmpty()

                // Thunderstorm conditions
                if (num >= 200.0 && num <= 232.0) {
                    return R.drawable.thunder_storm
                }

                if (num >= 300.0 && num <= 321.0) {
                    return R.drawable.shower_rain
                }
                // 500 to 504 picks day or night rain, and 511 alone gives snow. Any other id
                // continues to the checks below.
                if (num >= 500.0 && num <= 504.0) {
                    if (str.contains("d")) {
                        return R.drawable.rain_day
                    }
                    return R.drawable.rain_night
                } else {
                    if (num == 511.0) {
                        return R.drawable.snow
                    }
                }
                // Shower rain conditions
                if (num >= 520.0 && num <= 531.0) {
                    return R.drawable.shower_rain
                }

                // Snow conditions
                if (num >= 600.0 && num <= 622.0) {
                    return R.drawable.snow
                }

                // Atmospheric conditions
                if (num >= 701.0 && num <= 781.0) {
                    return R.drawable.mist
                }
                // Clear sky day and night
                if (num == 800.0) {
                    if (str.contains("d")) {
                        return R.drawable.clear_sky_day
                    }
                    return R.drawable.clear_sky_night
                } else {
                    if (num == 801.0) {
                        if (str.contains("d")) {
                            return R.drawable.clouds_day
                        }
                        return R.drawable.clouds_night
                    } else {
                        if (num == 802.0) {
                            return R.drawable.scatterd_clouds
                        }
                        if (num == 803.0 || num == 804.0) {
                            return R.drawable.scatterd_clouds
                        }
                    }
                }
                // Reached for ids outside every band, such as 505 to 510 or 900.
                return 0
            }
            return 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Changes the temperature display based on user preference.
     */
    fun changeTemperature() {
        val binding = binding

        weatherModel?.let { weatherInfo ->
            val format = DecimalFormat("##.00")
            val parts: Array<String> = "${weatherInfo.tempCelsius}".split(".").toTypedArray()
            val tempCelsius = "${parts[0]}° C"
            val tempFahrenheit = "${format.format(weatherInfo.tempFahrenheit)}° F"

            if (pref.tempInCelcius) {
                binding.txtTempCel.text = tempCelsius
                binding.txtTempFo.text = tempFahrenheit
            } else {
                binding.txtTempCel.text = tempFahrenheit
                binding.txtTempFo.text = tempCelsius
            }
            try {
                if (::weatherAdapter.isInitialized) {
                    weatherAdapter.useCelsius = pref.tempInCelcius
                    // A full rebind, because every row's temperature text depends on the unit.
                    weatherAdapter.notifyDataSetChanged()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Refreshes the weather for the latest known location.
     */
    override fun callOnLocationUpdated() {
        // Hands the latest known location to updateLocation, which drops it if it is null, if
        // there is no internet, or if a fetch is running.
        updateLocation(mCurrentLocation)
    }

    override fun onClickBack() {
        // Finishes the whole host activity rather than popping this fragment.
        mContext.finish()
    }

    override fun onClick(view: View) {
    }

    /**
     * Detaching the callbacks keeps tasks that finish after this point from touching a destroyed
     * fragment's views; the isInitialized checks cover tasks that were never created.
     */
    override fun onDestroy() {
        if (::getWeatherAsync.isInitialized) {
            getWeatherAsync.listener = null
        }
        if (::getWeatherForecastAsync.isInitialized) {
            getWeatherForecastAsync.forecastCallback = null
        }
        if (::searchLatitudeLongitudeAsyncTask.isInitialized) {
            searchLatitudeLongitudeAsyncTask.cancel()
        }
        super.onDestroy()
    }

    fun onNotificationPermissionGiven() {
    }

    /**
     * Shows the network section only while the internet is connected.
     */
    override fun onPermissionGiven(isGiven: Boolean) {
        val binding = binding

        if (!internetController.isInternetConnected()) {
            binding.clNetworkFound.visibility = View.INVISIBLE
        } else {
            binding.clNetworkFound.visibility = View.VISIBLE
        }
    }

    /**
     * The first resume follows onViewCreated, which already requested the ad; later resumes reload
     * it.
     */
    override fun onResume() {
        super.onResume()
        // The ad is requested in onViewCreated, so only later resumes reload it
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }
    }

    override fun isGpsTurnedOn(isTurnOn: Boolean) {
    }

    /**
     * Updates the UI with a new location.
     * If the location is null, internet is not available or a fetch is already running, it does nothing.
     * Otherwise, it posts a request for the current weather at that location.
     *
     * @param location The new location.
     */
    fun updateLocation(location: Location?) {
        try {
            val binding = this.binding
            if (location == null || !internetController.isInternetConnected()) return

            if (isFetchingWeather) return

            try {
                // Set before posting, so locations that arrive before the posted block runs are
                // dropped instead of queued.
                isFetchingWeather = true
                // post runs the update later on the view's message queue; if posting throws, the
                // flag is reset so the next location can try again.
                binding.clWeatherDetail.post {
                    updateCurrentWeather(false, location.latitude, location.longitude)
                }
            } catch (e: Exception) {
                isFetchingWeather = false
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Logs the screen event, requests the ad, applies theme colours, sets the date and unit pill,
     * and wires every listener. Last, it calls initRecyclerView so cached weather shows at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DortalorConstants.trackEvent(
            "screen_active",
            "action_name" to "weather_screen",
            "action_type" to "screen"
        )

        binding.apply {
            KtConstants.showRateUsNewFlow.value = true

            requestNativeAd()

            cardSearch.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            carddd.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            lytWind.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            cardHumidity.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            cardSunrise.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            cardSunset.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            linearLayoutCard.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            lytTemp.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            // The text is today's date in the "MMM dd, yyyy" pattern for the default locale.
            txtCurrentTime.text = String.format(
                SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.getDefault()
                ).format(Date()),
                Date()
            )

            KtUtils.setColorFilter(lytWind.background, JavaConstants.themeBgColorDarker)
            // Sets the network section's visibility from connectivity at view creation.
            onPermissionGiven(false)

            // The highlighted pill shows the stored unit: the background drawable and white text
            // mark the active one.
            if (pref.tempInCelcius) {
                tvC.setBackgroundResource(R.drawable.bg_drawable_5s)
                tvF.setBackgroundResource(0)
                tvF.setTextColor(JavaConstants.color_reset)
                tvC.setTextColor(JavaConstants.colorWhite)
            } else {
                tvC.setBackgroundResource(0)
                tvF.setBackgroundResource(R.drawable.bg_drawable_5s)
                tvC.setTextColor(JavaConstants.color_reset)
                tvF.setTextColor(JavaConstants.colorWhite)
            }

            // Flips the stored unit, moves the highlight, logs a unit-specific event, and redraws
            // temperatures through changeTemperature.
            lytTemp.setOnClickListener {
                pref.tempInCelcius = !pref.tempInCelcius
                if (pref.tempInCelcius) {
                    JavaUtils.sendAnalytics(mContext, "Weather_C")
                    tvC.setBackgroundResource(R.drawable.bg_drawable_5s)
                    tvF.setBackgroundResource(0)
                    tvF.setTextColor(JavaConstants.color_reset)
                    tvC.setTextColor(JavaConstants.colorWhite)
                } else {
                    JavaUtils.sendAnalytics(mContext, "Main_draw_weather_F")
                    tvC.setBackgroundResource(0)
                    tvF.setBackgroundResource(R.drawable.bg_drawable_5s)
                    tvC.setTextColor(JavaConstants.color_reset)
                    tvF.setTextColor(JavaConstants.colorWhite)
                }
                changeTemperature()
            }

            back.setOnClickListener { onClickBack() }
            lytMain.setBackgroundColor(JavaConstants.themeBgColor)

            micSpeechStreetId.setOnClickListener {
                JavaUtils.sendAnalytics(mContext, "Main_draw_weather_search_voice_click")

                // Reading the property launches speech recognition, as its getter does the work.
                speechOne
                inputController.hideKeyboard(mContext)
                // Restyles the tabs as if Today were selected, without changing the adapter's list
                // or the tab tags.
                txtToday.setTextColor(JavaConstants.colorWhite)
                txtWeakly.setTextColor(JavaConstants.color_reset)
                txtToday.setBackgroundResource(R.drawable.bg_drawable_5s)
                txtWeakly.setBackgroundResource(0)
            }
            editSearchLangId.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn.performClick()

                    return@OnEditorActionListener true
                }
                false
            })

            // Trims the query. Empty input shows a toast; otherwise it searches, hides the
            // keyboard and gives Today the highlighted background. Exceptions are printed, not
            // rethrown.
            searchBtn.setOnClickListener {
                try {
                    JavaUtils.sendAnalytics(mContext, "Main_draw_weather_search_click")
                    if (editSearchLangId.text.toString().trim().isNotEmpty()) {
                        searchCity(editSearchLangId.text.toString().trim())
                        inputController.hideKeyboard(mContext)

                        txtToday.setBackgroundResource(R.drawable.bg_drawable_5s)
                        txtWeakly.setBackgroundResource(0)
                    } else {
                        JavaUtils.showToast(
                            mContext,
                            getString(R.string.search_field_is_not_empty)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The search key trims the text and searches only when it is non-empty, with no toast
            // for empty input. It returns true so the IME action counts as handled.
            editSearchLangId.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = editSearchLangId.text.toString().trim()
                    if (query.isNotEmpty()) {
                        searchCity(query)
                        inputController.hideKeyboard(mContext)
                    }

                    return@OnEditorActionListener true
                }
                false
            })
            // Called after the listeners are wired, so cached data can appear as soon as the view
            // is set up.
            initRecyclerView()
            editSearchLangId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear icon is shown only while the field has text.
                    cancelOne.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            cancelOne.setOnClickListener {
                // Emptying the text also fires afterTextChanged, which hides the icon too.
                editSearchLangId.setText("")

                cancelOne.visibility = View.GONE
            }

            // Today starts as the selected tab, matching the hourly list the adapter is first
            // given.
            llToday.tag = 1
            llWeakly.tag = 0

            // Shows the hourly list and marks Today as selected in both the tags and the styling.
            llToday.setOnClickListener {
                JavaUtils.sendAnalytics(mContext, "Main_draw_weather_today")
                llToday.tag = 1
                llWeakly.tag = 0
                txtToday.setTextColor(JavaConstants.colorWhite)
                txtWeakly.setTextColor(JavaConstants.color_reset)
                txtToday.setBackgroundResource(R.drawable.bg_drawable_5s)
                txtWeakly.setBackgroundResource(0)

                try {
                    if (::weatherAdapter.isInitialized) {
                        weatherAdapter.updateList(mHourlyForecastList)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Shows the weekly list; if no forecast has arrived yet, this is the empty starting
            // list.
            llWeakly.setOnClickListener {
                JavaUtils.sendAnalytics(mContext, "Main_draw_weather_weekly")
                llToday.tag = 0
                llWeakly.tag = 1
                txtWeakly.setTextColor(JavaConstants.colorWhite)
                txtWeakly.setBackgroundResource(R.drawable.bg_drawable_5s)
                txtToday.setTextColor(JavaConstants.color_reset)
                txtToday.setBackgroundResource(0)

                try {
                    if (::weatherAdapter.isInitialized) {
                        weatherAdapter.updateList(mWeeklyForecastList)
                    }
                } catch (ignored: Exception) {
                }
            }

        }
    }

    override fun requestNativeAd() {
        // Loads the native ad into adsView under the "weather_middle" keys; it is called from
        // onViewCreated, and later resumes use reloadNativeAd.
        loadDortalorNativeAdCustom("weather_middle", "weather_middle", binding.adsView)
    }

    override fun updatePermissionPanel() {
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    override fun requestBannerAd() {
    }
}
