/*
 * Wires the biography-editing screen's objects: a builder takes the app-wide component and the
 * screen module, and the component turns them into a chain of providers that ends in the
 * presenter. The service comes from the app-wide component, the interactor is built around it, and
 * the presenter is built from the view and the interactor. Providers wrapped in DoubleCheck cache
 * their first result, so each component instance hands out one view, one interactor and one
 * presenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditBiographyComponent implements EditBiographyComponent {
  private Provider<EditBiographyContract.View> viewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<EditBiographyInteractor> editBiographyInteractorProvider;

  private Provider<EditBiographyContract.Interactor> interactorProvider;

  private Provider<EditBiographyPresenter> editBiographyPresenterProvider;

  private Provider<EditBiographyContract.Presenter> presenterProvider;

  private DaggerEditBiographyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created before any provider that takes it as an argument,
   * because create stores the reference it is given at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(
            EditBiographyModule_ViewFactory.create(builder.editBiographyModule));

    // Asks the app-wide component on every get and throws NullPointerException if it returns null;
    // this provider is not cached.
    this.getMentifiServiceProvider =
        new Factory<MentifiService>() {
          private final MentifiApplicationComponent mentifiApplicationComponent =
              builder.mentifiApplicationComponent;

          @Override
          public MentifiService get() {
            return Preconditions.checkNotNull(
                mentifiApplicationComponent.getMentifiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is not wrapped, so each get builds a new interactor; the caching wrapper below
    // limits it to one per component.
    this.editBiographyInteractorProvider =
        EditBiographyInteractor_Factory.create(getMentifiServiceProvider);

    this.interactorProvider =
        DoubleCheck.provider(
            EditBiographyModule_InteractorFactory.create(
                builder.editBiographyModule, editBiographyInteractorProvider));

    this.editBiographyPresenterProvider =
        EditBiographyPresenter_Factory.create(viewProvider, interactorProvider);

    this.presenterProvider =
        DoubleCheck.provider(
            EditBiographyModule_PresenterFactory.create(
                builder.editBiographyModule, editBiographyPresenterProvider));
  }

  @Override
  public EditBiographyContract.Presenter getPresenter() {
    // The first call builds the presenter together with its interactor and view; later calls
    // return the same cached instance.
    return presenterProvider.get();
  }

  public static final class Builder {
    private MentifiApplicationComponent mentifiApplicationComponent;

    private EditBiographyModule editBiographyModule;

    private Builder() {}

    /**
     * Both inputs are required, so a missing one fails here with IllegalStateException rather than
     * later inside a provider.
     */
    public EditBiographyComponent build() {
      if (editBiographyModule == null) {
        throw new IllegalStateException(
            EditBiographyModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditBiographyComponent(this);
    }

    public Builder editBiographyModule(EditBiographyModule editBiographyModule) {
      // A null module is rejected at once by checkNotNull.
      this.editBiographyModule = Preconditions.checkNotNull(editBiographyModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }
}
