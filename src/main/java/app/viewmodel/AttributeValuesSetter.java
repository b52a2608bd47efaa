/*
 * Coroutine body that stores one captured AttributeValues into the owner's attributeValues holder
 * when run. create binds a fresh instance to a new continuation, and invoke runs that instance
 * once.
 */
package app.viewmodel;

import app.jalalive.android.network.models.AttributeValues;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AttributeValuesSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttributesViewModel owner;
    public final AttributeValues attributes;

    public AttributeValuesSetter(AttributesViewModel owner, AttributeValues attributes, Continuation continuation) {
        // Arity 2 matches the Function2 shape: a scope argument plus a continuation.
        super(2, continuation);
        this.owner = owner;
        this.attributes = attributes;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the captured owner and attributes carry over.
        return new AttributeValuesSetter(this.owner, this.attributes, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((AttributeValuesSetter) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so setValue below never runs on failure.
        ResultKt.throwOnFailure(result);
        // Publishes the attribute values to the owner
        this.owner.attributeValues.setValue(this.attributes);
        return Unit.INSTANCE;
    }
}
