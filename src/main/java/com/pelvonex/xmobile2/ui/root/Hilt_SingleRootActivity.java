/*
 * Base for SingleRootActivity that fills its dependencies once: the constructor registers a
 * listener, and when the activity's context becomes available the listener calls inject(), which
 * hands the activity to its component's injector.
 */
package com.pelvonex.xmobile2.ui.root;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SingleRootActivity extends BaseActivity
{

	// Generated Code
	
    private boolean injected10 = false;


	Hilt_SingleRootActivity()
	{
		super();

		registerContextListener();

	}

	private void registerContextListener()
	{
		this.addOnContextAvailableListener(new OnContextAvailableListener()
		{

			@Override
			public void onContextAvailable(Context context)
			{
				inject();
			}

		});
	}

	@Override
    protected void inject()
	{
        // The flag makes later calls do nothing, whether they come from the listener or elsewhere.
        if (!injected10)
        {
            injected10 = true;
            ((SingleRootActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSingleRootActivity((SingleRootActivity) UnsafeCasts.unsafeCast(this));
        }
    }


}
