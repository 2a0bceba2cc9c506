/*
 * Wires the education screen's object graph: the module supplies the view and wraps the interactor
 * and presenter, the application component supplies MentifiService, and getPresenter returns the
 * end of the chain. initialize builds the providers in dependency order, each taking ones created
 * before it, so reordering those assignments would pass null providers. Wrapping in DoubleCheck
 * gives one view, interactor and presenter for the life of a single component. The
 * EducationInteractor and EducationPresenter factories on their own create a new object whenever
 * asked.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEducationComponent implements EducationComponent {
  private Provider<EducationContract.View> addViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<EducationInteractor> educationInteractorProvider;

  private Provider<EducationContract.Interactor> interactorProvider;

  private Provider<EducationPresenter> educationPresenterProvider;

  private Provider<EducationContract.Presenter> presenterProvider;

  private DaggerEducationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    this.addViewProvider = DoubleCheck.provider(EducationModule_AddViewFactory.create(builder.educationModule));

    // Not cached here: each get() asks the application component again, so whether the service is
    // shared is decided there.
    this.getMentifiServiceProvider = new Factory_getMentifiServiceProvider(builder.mentifiApplicationComponent);

    this.educationInteractorProvider = EducationInteractor_Factory.create(getMentifiServiceProvider);

    this.interactorProvider =
        DoubleCheck.provider(
            EducationModule_InteractorFactory.create(
                builder.educationModule, educationInteractorProvider));

    this.educationPresenterProvider =
        EducationPresenter_Factory.create(addViewProvider, interactorProvider);

    // Because this wrapper caches, repeated getPresenter calls on one component return the same
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            EducationModule_PresenterFactory.create(
                builder.educationModule, educationPresenterProvider));
  }

  @Override
  public EducationContract.Presenter getPresenter() {  
    return presenterProvider.get();
  }

  public static final class Builder {
    private EducationModule educationModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {  
    }

    /**
     * Both dependencies are required: build fails fast with IllegalStateException naming the
     * missing type, and the setters already reject null through Preconditions.checkNotNull.
     */
    public EducationComponent build() {  
      if (educationModule == null) {
        throw new IllegalStateException(EducationModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEducationComponent(this);
    }

    public Builder educationModule(EducationModule educationModule) {  
      this.educationModule = Preconditions.checkNotNull(educationModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {  
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class Factory_getMentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    Factory_getMentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {  
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {  
      // A null service surfaces here as a NullPointerException when the interactor is first
      // created, not when the component is built.
      MentifiService provided = mentifiApplicationComponent.getMentifiService();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
