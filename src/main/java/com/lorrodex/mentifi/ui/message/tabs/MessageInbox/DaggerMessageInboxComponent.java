/*
 * Wires the inbox screen's presenter. A builder takes a MessageInboxModule and the application
 * component, and initialize then links providers so the presenter gets the module's view and an
 * interactor backed by the application's MentifiService. The view provider and the module's
 * presenter provider are wrapped in DoubleCheck, so one component hands out a single view and a
 * single presenter however often it is asked. getPresenter reads from the last provider built.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageInboxComponent implements MessageInboxComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<MessageInboxInteractor> messageInboxInteractorProvider;

  private Provider<MessageInboxContract.View> mViewProvider;

  private Provider<MessageInboxPresenter> messageInboxPresenterProvider;

  private Provider<MessageInboxContract.Presenter> mPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerMessageInboxComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. For example, the presenter factory takes
   * mViewProvider and messageInboxInteractorProvider, so moving its line above theirs would pass
   * null fields into create.
   */
  private void initialize(final Builder builder) {
    this.mViewProvider =
        DoubleCheck.provider(MessageInboxModule_MViewFactory.create(builder.messageInboxModule));
    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);
    // Not wrapped in DoubleCheck, so a new interactor is built whenever the presenter factory asks
    // for one.
    this.messageInboxInteractorProvider =
        MessageInboxInteractor_Factory.create(getMentifiServiceProvider);
    this.messageInboxPresenterProvider =
        MessageInboxPresenter_Factory.create(mViewProvider, messageInboxInteractorProvider);
    // DoubleCheck caches the first result, so repeated getPresenter calls on this component return
    // the same presenter.
    this.mPresenterProvider =
        DoubleCheck.provider(
            MessageInboxModule_MPresenterFactory.create(
                builder.messageInboxModule, messageInboxPresenterProvider));
  }

  @Override
  public MessageInboxContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  public static final class Builder {
    private MessageInboxModule messageInboxModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. build throws IllegalStateException naming whichever one was not
     * set.
     */
    public MessageInboxComponent build() {
      if (messageInboxModule == null) {
        throw new IllegalStateException(
            MessageInboxModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageInboxComponent(this);
    }

    public Builder messageInboxModule(MessageInboxModule messageInboxModule) {
      // Null is rejected when the module is set, not later in build.
      this.messageInboxModule = Preconditions.checkNotNull(messageInboxModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getMentifiService to a Provider. It calls that method on
   * every get and throws if it returns null.
   */
  private static class com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService
      implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
