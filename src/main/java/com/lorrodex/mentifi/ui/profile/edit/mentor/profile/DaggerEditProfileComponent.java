/*
 * Assembles the edit-profile object graph. A builder collects an EditProfileModule and a
 * MentifiApplicationComponent, build checks both, and the constructor wires the providers in
 * dependency order. The network service comes from the application component and feeds the
 * interactor factory, while the view and interactor feed the presenter factory. View, interactor
 * and presenter are wrapped in DoubleCheck, so each is created once per component and then reused;
 * getPresenter returns that single presenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditProfileComponent implements EditProfileComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<EditProfileInteractor> editProfileInteractorProvider;

  private Provider<EditProfileContract.Interactor> interactorProvider;

  private Provider<EditProfileContract.View> viewProvider;

  private Provider<EditProfilePresenter> editProfilePresenterProvider;

  private Provider<EditProfileContract.Presenter> presenterProvider;

  private DaggerEditProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider has to exist before it is passed to a later factory. Reordering these
    // assignments would hand a factory a null provider that fails only when get is called.
    this.viewProvider =
        DoubleCheck.provider(EditProfileModule_ViewFactory.create(builder.editProfileModule));
    this.getMentifiServiceProvider =
        new com.lorrodex.mentifi.ui.profile.edit.mentor.profile.DaggerEditProfileComponent
            .MentifiServiceProvider(builder.mentifiApplicationComponent);
    // Left unscoped, so each get here makes a new EditProfileInteractor, but the DoubleCheck
    // around interactorProvider keeps only the first one.
    this.editProfileInteractorProvider =
        EditProfileInteractor_Factory.create(getMentifiServiceProvider);
    this.interactorProvider =
        DoubleCheck.provider(
            EditProfileModule_InteractorFactory.create(
                builder.editProfileModule, editProfileInteractorProvider));
    this.editProfilePresenterProvider =
        EditProfilePresenter_Factory.create(viewProvider, interactorProvider);
    // DoubleCheck caches the first presenter, so repeated getPresenter calls return one presenter
    // and, through it, one view and one interactor.
    this.presenterProvider =
        DoubleCheck.provider(
            EditProfileModule_PresenterFactory.create(
                builder.editProfileModule, editProfilePresenterProvider));
  }

  @Override
  public EditProfileContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private EditProfileModule editProfileModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required: building with either one unset throws IllegalStateException naming
     * the missing type.
     */
    public EditProfileComponent build() {
      if (editProfileModule == null) {
        throw new IllegalStateException(EditProfileModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditProfileComponent(this);
    }

    public Builder editProfileModule(EditProfileModule editProfileModule) {
      // A null argument throws NullPointerException here, so a null field reaches build only when
      // this setter was never called.
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component into a Provider that calls getMentifiService on every get
   * without caching, and throws NullPointerException if that call returns null.
   */
  private static class MentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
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
