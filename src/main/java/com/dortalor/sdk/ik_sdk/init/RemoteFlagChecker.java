/*
 * Returns a Boolean telling whether token appears in a comma-separated list text. The text is
 * trimmed as a whole, split on commas into a lazy sequence, filtered through a StringPredicate,
 * collected into a list and searched with equals, so a match must be exact and is case-sensitive.
 * A blank list text gives false, and so does any throw while splitting, filtering or searching.
 */
package com.dortalor.sdk.ik_sdk.init;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.StringPredicate;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteFlagChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String token;

    public RemoteFlagChecker(String str, Continuation continuation) {
        super(2, continuation);
        this.token = str;
    }

    /**
     * True for any string with at least one character, including whitespace only, so " " gives
     * true.
     */
    public static final boolean isNonEmpty(String str) {
        return str.length() > 0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objM20constructorimpl;
        ResultKt.throwOnFailure(obj);
        if (StringsKt.isBlank("")) {
            return Boolean.FALSE;
        }
        try {
            // comma separated list, empty entries are skipped
            Sequence splitSequence = StringsKt.splitToSequence(StringsKt.trim("").toString(), new String[]{","});
            StringPredicate stringPredicate = new StringPredicate(5);
            // Only the whole text is trimmed, not each entry, so for the text "a, b" the entries
            // are "a" and " b", and the token "b" does not match.
            objM20constructorimpl = Boolean.valueOf(SequencesKt.toList(new FilteringSequence(splitSequence, true, stringPredicate)).contains(this.token));
        } catch (Throwable th) {
            objM20constructorimpl = ResultKt.createFailure(th);
        }
        // On the exception path the stored Result.Failure becomes null here, and that null then
        // gives false.
        Boolean contained = (Boolean) (objM20constructorimpl instanceof Result.Failure ? null : objM20constructorimpl);
        return contained != null ? contained.booleanValue() : false;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteFlagChecker(this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new RemoteFlagChecker(this.token, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
