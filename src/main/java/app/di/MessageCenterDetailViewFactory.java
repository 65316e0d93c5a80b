/*
 * get() returns the view MessageCenterDetailModule was built with, the same object on every call,
 * after checkNotNullFromProvides turns a null into a NullPointerException; Dagger never constructs
 * this view.
 */
package app.di;

import app.contract.MessageDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MessageDetailContract.View2 stored in MessageCenterDetailModule, with no provider involved.
 */
@DaggerGenerated
public final class MessageCenterDetailViewFactory implements Factory<MessageDetailContract.View2> {
    private final MessageCenterDetailModule module;

    public MessageCenterDetailViewFactory(MessageCenterDetailModule module) {
        this.module = module;
    }

    /**
     * create is equivalent to calling the constructor, so either path gives the same factory.
     */
    public static MessageCenterDetailViewFactory create(MessageCenterDetailModule module) {
        return new MessageCenterDetailViewFactory(module);
    }

    @Override
    public MessageDetailContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
