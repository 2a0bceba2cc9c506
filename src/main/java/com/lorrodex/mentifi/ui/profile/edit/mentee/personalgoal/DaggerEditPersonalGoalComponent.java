/*
 * Builds the object graph for the personal-goal edit screen. The builder collects a module holding
 * the view and the application component that supplies the network service. Then initialize wires
 * providers so that the view, the interactor contract and the presenter contract are each created
 * once per component instance. Unscoped factories for the concrete interactor and presenter sit
 * under memoizing DoubleCheck wrappers, so getPresenter returns the same presenter every time it
 * is called on one component. Both builder inputs must be set before build, or it throws.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditPersonalGoalComponent implements EditPersonalGoalComponent {
    /**
     * Unscoped: each get() constructs a new interactor with a freshly fetched service. Only the
     * DoubleCheck wrapper in interactorProvider keeps a single one.
     */
    private Provider<EditPersonalGoalInteractor>         editPersonalGoalInteractorProvider;
    private Provider<EditPersonalGoalPresenter>         editPersonalGoalPresenterProvider;
    private Provider<MentifiService>                    getMentifiServiceProvider;
    private Provider<EditPersonalGoalContract.Interactor> interactorProvider;
    private Provider<EditPersonalGoalContract.Presenter>  presenterProvider;
    private Provider<EditPersonalGoalContract.View>       viewProvider;

    private DaggerEditPersonalGoalComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is built from providers assigned above it. The view and
     * service providers must exist before the interactor and presenter factories capture them.
     */
    private void initialize(final Builder builder) {

        this.viewProvider = DoubleCheck.provider(
                EditPersonalGoalModule_ViewFactory.create(builder.editPersonalGoalModule));

        // Not memoized, so every get() asks the application component again for the service.
        this.getMentifiServiceProvider = new MentifiServiceProvider(builder.mentifiApplicationComponent);

        this.editPersonalGoalInteractorProvider = EditPersonalGoalInteractor_Factory.create(
                getMentifiServiceProvider);

        this.interactorProvider = DoubleCheck.provider(EditPersonalGoalModule_InteractorFactory.create(
                builder.editPersonalGoalModule,
                editPersonalGoalInteractorProvider));

        this.editPersonalGoalPresenterProvider = EditPersonalGoalPresenter_Factory.create(
                viewProvider,
                interactorProvider);

        this.presenterProvider = DoubleCheck.provider(EditPersonalGoalModule_PresenterFactory.create(
                builder.editPersonalGoalModule,
                editPersonalGoalPresenterProvider));

    }

    @Override
    public EditPersonalGoalContract.Presenter getPresenter() {
        // The first call runs the whole chain (service, interactor, view, presenter) and caches
        // the presenter in the DoubleCheck. Later calls on this component return that same
        // instance.
        return presenterProvider.get();
    }

    private static class MentifiServiceProvider implements Provider<MentifiService> {
        private final MentifiApplicationComponent mentifiApplicationComponent;

        MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
            this.mentifiApplicationComponent = mentifiApplicationComponent;
        }

        @Override
        public MentifiService get() {
            // Throws NullPointerException at once if the application component returns null,
            // rather than injecting null into the interactor.
            return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private EditPersonalGoalModule editPersonalGoalModule;

        private MentifiApplicationComponent mentifiApplicationComponent;

        private Builder() {
        }

        /**
         * Both setters are optional to call, so a missing input is caught here with an
         * IllegalStateException naming the absent type.
         */
        public EditPersonalGoalComponent build() {
            if (editPersonalGoalModule == null) {
                throw new IllegalStateException(EditPersonalGoalModule.class.getCanonicalName() + " must be set");
            }
            if (mentifiApplicationComponent == null) {
                throw new IllegalStateException(
                        MentifiApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditPersonalGoalComponent(this);
        }

        public Builder editPersonalGoalModule(EditPersonalGoalModule editPersonalGoalModule) {
            // Passing null throws immediately, so build's null checks only catch a setter that was
            // never called.
            this.editPersonalGoalModule = Preconditions.checkNotNull(editPersonalGoalModule);
            return this;
        }

        public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
            this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
            return this;
        }
    }
}
