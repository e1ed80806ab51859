/*
 * A completion callback whose kind comes from the constructor used: the two-argument form picks
 * kind 0, which calls m on data's j; the one-argument form picks kind 1, which passes data's a_6
 * to bf.g0_2.i. Both ignore a null cause.
 */
package app.network

class CloseHandler private constructor(
        private val kind: Int,
        private val data: yb.c_2
) : (Throwable?) -> Any? {

    constructor(data: yb.c_2) : this(1, data)

    constructor(data: yb.c_2, target: hc.c_2) : this(0, data)

    override fun invoke(cause: Throwable?): Any? {
        when (kind) {
            0 -> if (cause != null) {
                data.j.m(ic.b_2.e)
            }
            else -> if (cause != null) {
                bf.g0_2.i(data.a_6, null)
            }
        }
        return Unit
    }
}
