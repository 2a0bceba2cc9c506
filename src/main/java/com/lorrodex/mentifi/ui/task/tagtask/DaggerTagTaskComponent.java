/*
 * Builds the object graph for the tag-task screen and hands out its presenter. The Builder
 * collects a TagTaskModule and a MentifiApplicationComponent, and build refuses to continue unless
 * both are set. initialize then chains the providers in order: view from the module, service from
 * the application component, interactor factory, module-provided interactor, presenter factory,
 * module-provided presenter. DoubleCheck memoizes the view, interactor and presenter, so each
 * component creates at most one of each, and getPresenter always returns the cached presenter.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagTaskComponent implements TagTaskComponent {
  private Provider<TagTaskContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<TagTaskInteractor> tagTaskInteractorProvider;

  private Provider<TagTaskContract.Interactor> mInteractorProvider;

  private Provider<TagTaskPresenter> tagTaskPresenterProvider;

  private Provider<TagTaskContract.Presenter> mPresenterProvider;

  private DaggerTagTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each factory is created from providers assigned above it, so moving a step
   * earlier would pass a null provider into its factory.
   */
  private void initialize(final Builder builder) {

    this.mViewProvider =
        DoubleCheck.provider(TagTaskModule_MViewFactory.create(builder.tagTaskModule));

    // This provider caches nothing; every get asks the application component for the service
    // again.
    this.getMentifiServiceProvider =
        new MentifiServiceProvider(builder.mentifiApplicationComponent);

    // This unscoped factory is read only through the memoized interactor provider below, so the
    // component still ends up with a single interactor.
    this.tagTaskInteractorProvider = TagTaskInteractor_Factory.create(getMentifiServiceProvider);

    this.mInteractorProvider =
        DoubleCheck.provider(
            TagTaskModule_MInteractorFactory.create(
                builder.tagTaskModule, tagTaskInteractorProvider));

    this.tagTaskPresenterProvider =
        TagTaskPresenter_Factory.create(mViewProvider, mInteractorProvider);

    this.mPresenterProvider =
        DoubleCheck.provider(
            TagTaskModule_MPresenterFactory.create(
                builder.tagTaskModule, tagTaskPresenterProvider));
  }

  @Override
  public TagTaskContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  public static final class Builder {
    private TagTaskModule tagTaskModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The setters already reject null through checkNotNull, so
     * this only catches a setter that was never called, and it throws IllegalStateException naming
     * the missing type.
     */
    public TagTaskComponent build() {
      if (tagTaskModule == null) {
        throw new IllegalStateException(TagTaskModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagTaskComponent(this);
    }

    public Builder tagTaskModule(TagTaskModule tagTaskModule) {
      this.tagTaskModule = Preconditions.checkNotNull(tagTaskModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class MentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // If the application component returns null, this throws NullPointerException with the given
      // message instead of handing null to the interactor.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
