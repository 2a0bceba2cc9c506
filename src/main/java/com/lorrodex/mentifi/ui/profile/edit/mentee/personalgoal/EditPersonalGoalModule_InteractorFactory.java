/*
 * Adapts the module's interactor method into a factory. get() obtains a concrete interactor from
 * the wrapped provider, passes it through the module and rejects a null result. The component
 * wraps this factory in a memoizing provider, so the chain runs once per component.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalGoalModule_InteractorFactory implements Factory<EditPersonalGoalContract.Interactor> {
    private final EditPersonalGoalModule module;
    private final Provider<EditPersonalGoalInteractor> interactorProvider;

    public EditPersonalGoalModule_InteractorFactory(EditPersonalGoalModule module,
                                                    Provider<EditPersonalGoalInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EditPersonalGoalContract.Interactor get() {
        // module.interactor returns its argument unchanged, so this check only trips if the
        // concrete provider yields null.
        return Preconditions.checkNotNull(
                module.interactor(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditPersonalGoalContract.Interactor> create(EditPersonalGoalModule module,
                                                                     Provider<EditPersonalGoalInteractor> interactorProvider) {
        return new EditPersonalGoalModule_InteractorFactory(module, interactorProvider);
    }

    /**
     * Proxies {@link EditPersonalGoalModule#interactor(EditPersonalGoalInteractor)}.
     */
    public static EditPersonalGoalContract.Interactor proxyInteractor(EditPersonalGoalModule instance,
                                                                     EditPersonalGoalInteractor interactor) {
        // Calls the module method directly, with no provider and no null check.
        return instance.interactor(interactor);
    }
}
