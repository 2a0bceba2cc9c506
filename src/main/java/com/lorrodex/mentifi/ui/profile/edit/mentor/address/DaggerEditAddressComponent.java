/*
 * Wires the edit-address screen's object graph. The builder collects the EditAddressModule and the
 * application component. initialize() then chains providers so that the presenter depends on the
 * view and an interactor, and the interactor depends on the application's MentifiService. View,
 * interactor and presenter are each wrapped in DoubleCheck, so one component instance creates each
 * at most once and returns the same object afterwards. getPresenter() is the only way out of the
 * graph.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditAddressComponent implements EditAddressComponent {
  private Provider<EditAddressContract.View> viewProvider;

  private Provider<EditAddressInteractor> editAddressInteractorProvider;

  private Provider<EditAddressContract.Interactor> interactorProvider;

  private Provider<EditAddressPresenter> editAddressPresenterProvider;

  private Provider<EditAddressContract.Presenter> presenterProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  @SuppressWarnings("unchecked")
  private DaggerEditAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.viewProvider =
        DoubleCheck.provider(EditAddressModule_ViewFactory.create(builder.editAddressModule));
    // The service is requested from the application component whenever this provider is asked; the
    // nested adapter rejects a null service with a NullPointerException.
    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);
    // Unscoped factory for the concrete interactor; the DoubleCheck wrapper on interactorProvider
    // below caches the module's result, so this runs only when that cache is first filled.
    this.editAddressInteractorProvider =
        EditAddressInteractor_Factory.create(getMentifiServiceProvider);
    // Order matters: viewProvider and interactorProvider must be assigned before the presenter
    // factory is created from them, since the factory captures the provider references.
    this.interactorProvider =
        DoubleCheck.provider(
            EditAddressModule_InteractorFactory.create(
                builder.editAddressModule, editAddressInteractorProvider));
    this.editAddressPresenterProvider =
        EditAddressPresenter_Factory.create(viewProvider, interactorProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            EditAddressModule_PresenterFactory.create(
                builder.editAddressModule, editAddressPresenterProvider));
  }

  @Override
  public EditAddressContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private EditAddressModule editAddressModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    public EditAddressComponent build() {
      // Both dependencies are mandatory: a missing one fails here with IllegalStateException,
      // while passing null to a setter fails earlier with a NullPointerException.
      if (editAddressModule == null) {
        throw new IllegalStateException(
            EditAddressModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAddressComponent(this);
    }

    public Builder editAddressModule(EditAddressModule editAddressModule) {
      this.editAddressModule = Preconditions.checkNotNull(editAddressModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getMentifiService method into a Provider so it can feed the
   * interactor factory.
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
