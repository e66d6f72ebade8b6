/*
 * Inflates the app's main navigation XML outside any nav host and checks its structure: the start
 * destination, the splash node's fragment class, the splash screen's two actions and a global
 * action looked up from the home node. The activity only lends a context and a fragment manager to
 * the fragment navigator. Nothing is ever navigated, so the graph's declarations are checked but
 * no transition is run.
 */
package com.brisania.lr_android.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation graph that MainActivity's nav host inflates: its start and the actions the screens navigate by. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationGraphTest {
    @Test
    public void graphStartsAtTheSplashScreenAndItsActionsReachTheirScreens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        // NavInflater picks a navigator by each element's name, so the root navigation element
        // needs the graph navigator registered or the graph cannot be built.
        provider.addNavigator(new NavGraphNavigator(provider));
        // Handles the fragment destinations; the container id would matter only if a navigate ran,
        // which this test never does.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.main_navigation);

        assertEquals(R.id.splashScreenFragment, graph.getStartDestinationId());
        NavDestination splash = graph.findNode(R.id.splashScreenFragment);
        // The cast holds only while the splash node is a fragment element. Comparing the class
        // name as text catches a class that was moved or renamed while the XML still names the old
        // one.
        assertEquals("com.brisania.lr_android.ui.splashscreens.SplashScreenFragment", ((FragmentNavigator.Destination) splash).getClassName());
        // the routes out of the splash screen
        assertEquals(R.id.homeFragment, splash.getAction(R.id.action_SplashScreenFragment_to_Home).getDestinationId());
        assertEquals(R.id.gdprFragment, splash.getAction(R.id.action_SplashScreenFragment_to_GdprFragment).getDestinationId());
        // a global action resolves from any screen, here the home screen
        NavDestination home = graph.findNode(R.id.homeFragment);
        // The global action is declared on the graph, not on the home node.
        // NavDestination.getAction falls back to the parent graph's actions, which is why the home
        // node resolves it.
        assertEquals(R.id.redemptionFragment, home.getAction(R.id.action_global_redemptionFragment).getDestinationId());
    }
}
