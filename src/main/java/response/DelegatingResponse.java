/*
 * Wraps an existing response and replaces two of its parts with the info object and body passed
 * in. c() and d() return those replacements, b() returns a context captured at construction, and
 * the other getters ask the delegate on each call.
 */
package response;

import kotlin.coroutines.CoroutineContext;

import io.ktor.utils.io.n_2;
import io.ktor.utils.io.r_2;

import urlencode.v_2;
import urlencode.w_2;

public final class DelegatingResponse extends hc.c_2 {
    public final hc.c_2 delegate;
    public final n_2 body;
    public final ResponseDataWrapper responseInfo;
    public final CoroutineContext coroutineContext;

    public DelegatingResponse(ResponseDataWrapper responseInfo, n_2 body, hc.c_2 delegate) {
        this.responseInfo = responseInfo;
        this.body = body;
        this.delegate = delegate;
        // The delegate's context is read once here, so b() keeps returning this reference even if
        // the delegate's own b() would later give another.
        this.coroutineContext = delegate.b();
    }

    @Override
    public final kc.n_2 a() {
        return delegate.a();
    }

    @Override
    public final CoroutineContext b() {
        return coroutineContext;
    }

    @Override
    public final zb.b_2 c() {
        // Returns the supplied wrapper, not the delegate's own info object.
        return responseInfo;
    }

    @Override
    public final r_2 d() {
        return body;
    }

    @Override
    public final pc.b_2 e() {
        return delegate.e();
    }

    @Override
    public final pc.b_2 f() {
        return delegate.f();
    }

    @Override
    public final w_2 g() {
        return delegate.g();
    }

    @Override
    public final v_2 h() {
        return delegate.h();
    }
}
