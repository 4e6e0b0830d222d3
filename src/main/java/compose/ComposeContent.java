/*
 * Sets a composable as the activity's content view. When the content frame's first child is
 * already a ComposeView, only its content is replaced. Otherwise a new ComposeView is created,
 * owners are registered on the decor view, and the view becomes the content view.
 */
package compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import com.brimeren.douar.R;

/**
 * Sets composable content as the activity's content view, reusing a
 * ComposeView already in the content frame when there is one.
 */
public abstract class ComposeContent {
    /**
     * -2 is WRAP_CONTENT, so the new host wraps its content in both directions.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, M.a_2 content) {
        // android.R.id.content is the frame that setContentView fills.
        ViewGroup decorTitleBarRole = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = decorTitleBarRole.getChildAt(0);
        ComposeView host =
              (existing instanceof ComposeView)
                ? (ComposeView) existing
                : null;
        if ((host == null)) {
            host = new ComposeView(activity, null, 0);
            host.setParentCompositionContext(null);
            host.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // The lifecycle, ViewModel store and saved-state owners are set on the decor view only
            // when none is present, so any existing owner is kept.
            if ((ViewTreeLifecycleOwner.get(decorView) == null)) ViewTreeLifecycleOwner.set(decorView, activity);
            if ((ViewTreeViewModelStoreOwner.get(decorView) == null)) decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
            if ((I1.b_2.B(decorView) == null)) decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
            activity.setContentView(host, defaultLayoutParams);
        }  else  {
              host.setParentCompositionContext(null);
              // Reusing the host keeps the existing view in place and only swaps the composable it
              // shows.
              host.setContent(content);
        }
    }
}
