/*
 * Builds a bottom navigation bar from the injected Context, fills it from the
 * bottom_navigation_menu resource and paints it with colorPrimary. Because the binding is scoped,
 * one view is shared per component.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;

import com.lorrodex.mentifi.R;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class NavigationModule {

    @Provides
    @MentifiApplicationScope
    public BottomNavigationView bottomNavigation(Context context){
        BottomNavigationView bottomNavigationView = new BottomNavigationView(context);
        bottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu);
        bottomNavigationView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        return bottomNavigationView;
    }
}
