/*
 * Defers one of two loads behind Callable, so the caller can run it on another thread. Mode 0
 * treats `maxId` as a raw resource id and returns a Lottie composition task for the target view.
 * Any other mode treats `maxId` as the upper bound of a job scheduler id counter kept in the
 * IdGenerator's preference DAO. That branch returns the current id and stores the next one.
 */
package app.callbacks

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.Callable

class DeferredValueLoader(@JvmField val target: Any, @JvmField val maxId: Int, @JvmField val mode: Int) : Callable<Any?> {
    override fun call(): Any? {
        when(mode) {
            0 ->{
                val animationView = target as LottieAnimationView
                val resId: Int = maxId
                val num = resId
                var compositionTask: Any?
                if (animationView.j) {
                    animationView.context.apply {
                        val f =
                            CompositionFactory.fromRawResource(this, num, CompositionFactory.rawResourceCacheKey(num, this))
                        compositionTask = f
                    }
                } else {
                    val context9 = animationView.getContext()
                    val f2 =
                        CompositionFactory.fromRawResource(context9, num, null)
                    compositionTask = f2
                }
                return compositionTask

            }
            else->{
                val generator = target as IdGenerator

                // A missing preference reads as 0, so the first call hands out 0 and stores 1.
                val nextId = generator.a.preferenceDao().getLongValue("next_job_scheduler_id")?.toInt() ?: 0


                // Wraps to 0 at Int.MAX_VALUE instead of overflowing; for example, a stored 5
                // writes 6 and returns 5 when maxId is at least 5.
                val nextJobSchedulerId = if (nextId==Int.MAX_VALUE) 0 else nextId +1

                generator.a.preferenceDao().insertPreference(Preference("next_job_scheduler_id",nextJobSchedulerId.toLong()))


                // Out-of-range stored ids hand out 0 and restart the sequence at 1.
                if (nextId < 0 || nextId > maxId) {
                    // This overwrites the value just written, so maxId 100 with a stored 150
                    // writes 151, then 1, and returns 0.
                    generator.a.preferenceDao().insertPreference(Preference("next_job_scheduler_id",1L))
                    return 0
                }
                return nextId
            }
        }
    }

}
