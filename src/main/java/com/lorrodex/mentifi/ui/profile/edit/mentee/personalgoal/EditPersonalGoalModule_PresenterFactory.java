/*
 * Adapts the module's presenter method into a factory. get() obtains a concrete presenter from the
 * wrapped provider, passes it through the module and rejects a null result. The component wraps
 * this in a DoubleCheck, so getPresenter builds the presenter only once per component.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalGoalModule_PresenterFactory implements Factory<EditPersonalGoalContract.Presenter> {
    private final EditPersonalGoalModule module;
    private final Provider<EditPersonalGoalPresenter> presenterProvider;

    public EditPersonalGoalModule_PresenterFactory(EditPersonalGoalModule module,
                                                   Provider<EditPersonalGoalPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public EditPersonalGoalContract.Presenter get() {
        // module.presenter returns its argument unchanged, so the null check only fires if the
        // concrete presenter provider returns null.
        return Preconditions.checkNotNull(
                module.presenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditPersonalGoalContract.Presenter> create(EditPersonalGoalModule module,
                                                                    Provider<EditPersonalGoalPresenter> presenterProvider) {
        return new EditPersonalGoalModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link EditPersonalGoalModule#presenter(EditPersonalGoalPresenter)}.
     */
    public static EditPersonalGoalContract.Presenter proxyPresenter(EditPersonalGoalModule instance,
                                                                    EditPersonalGoalPresenter presenter) {
        // Direct call to the module method that skips both the provider lookup and the null check.
        return instance.presenter(presenter);
    }
}
