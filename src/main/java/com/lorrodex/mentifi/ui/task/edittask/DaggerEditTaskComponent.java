/*
 * Builds the edit-task screen's object graph with Dagger: the Builder takes an EditTaskModule and
 * the application component, and initialize links providers so that a presenter request pulls the
 * module's view, a MentifiService from the application component, an EditTaskInteractor on that
 * service, and an EditTaskPresenter from both, passed through the module. View and presenter are
 * cached per component, the interactor is not.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditTaskComponent implements EditTaskComponent {
  private Provider<EditTaskContract.View> mViewProvider;

  private Provider<EditTaskContract.Presenter> mPresenterProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<EditTaskInteractor> editTaskInteractorProvider;

  private Provider<EditTaskPresenter> editTaskPresenterProvider;

  private DaggerEditTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps follow dependency order; each factory captures the provider fields assigned before
   * it, so moving an assignment earlier would hand a factory a null field.
   */
  private void initialize(final Builder builder) {
    this.mViewProvider =
        DoubleCheck.provider(EditTaskModule_MViewFactory.create(builder.editTaskModule));
    // The service is taken from the application component's graph, not built here.
    this.getMentifiServiceProvider =
        new MentifiServiceProvider(builder.mentifiApplicationComponent);
    // Not wrapped in DoubleCheck, so each get() on this provider builds a new interactor.
    this.editTaskInteractorProvider =
        EditTaskInteractor_Factory.create(getMentifiServiceProvider);
    this.editTaskPresenterProvider =
        EditTaskPresenter_Factory.create(mViewProvider, editTaskInteractorProvider);
    // DoubleCheck keeps the first result, so every getPresenter call on one component returns the
    // same presenter.
    this.mPresenterProvider =
        DoubleCheck.provider(
            EditTaskModule_MPresenterFactory.create(
                builder.editTaskModule, editTaskPresenterProvider));
  }

  @Override
  public EditTaskContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  public static final class Builder {
    private EditTaskModule editTaskModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required; building without either throws IllegalStateException naming the
     * missing type.
     */
    public EditTaskComponent build() {
      if (editTaskModule == null) {
        throw new IllegalStateException(EditTaskModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditTaskComponent(this);
    }

    public Builder editTaskModule(EditTaskModule editTaskModule) {
      // Rejects null at once with a NullPointerException instead of leaving it to build().
      this.editTaskModule = Preconditions.checkNotNull(editTaskModule);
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
      // A null service from the application component fails here, on first use, rather than later
      // in the interactor.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
