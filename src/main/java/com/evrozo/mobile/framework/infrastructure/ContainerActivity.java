/*
 * Hosts a single fragment that is named by class, tag and arguments in an Intent or in saved
 * state. getIntent packs these three values under the keys Fragment, Data and Tag. initView reads
 * them from the Intent on first creation or from the saved Bundle on recreation, then showFragment
 * instantiates the class and places it into fl_container.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evrozo.mobile.framework.R;

public abstract class ContainerActivity extends BaseActivity {

	private Class fragmentClass;
	private String tag;
	private Bundle arguments;

	public static Intent getIntent(Context context, Class fragment, String tag, Bundle arguments) {
		// The target activity is whatever class BaseApplication reports, not necessarily this one.
		Intent toContainerActivity = new Intent(context, BaseApplication.getAppContainerActivity());
		toContainerActivity.putExtra("Fragment", fragment);
		toContainerActivity.putExtra("Data", arguments);
		toContainerActivity.putExtra("Tag", tag);

		return toContainerActivity;
	}

	private void showFragment() {
		try {
			// A blank or null tag or class shows nothing, and an existing fragment with this tag
			// (restored by the fragment manager after recreation) is kept rather than replaced.
			if (tag != null && !tag.isEmpty() && fragmentClass != null && getSupportFragmentManager().findFragmentByTag(tag) == null) {
				Object object = fragmentClass.newInstance();
				// A class that is not a Fragment is silently skipped.
				if (object instanceof Fragment) {
					Fragment fragment = (Fragment) object;

					FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
					if (arguments != null) {
						fragment.setArguments(arguments);
					}

					transaction.replace(R.id.fl_container, fragment, tag);
					transaction.commit();
				}
			}
		} catch (Exception e) {
			// Any exception thrown by instantiation is only printed, and the activity stays empty.
			e.printStackTrace();
		}
	}

	@Override
	protected void onEnterBackground() {

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Same keys as the Intent extras, so initView can read either source the same way.
		outState.putSerializable("Fragment", fragmentClass);
		outState.putString("Tag", tag);
		outState.putBundle("Data", arguments);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.container_activty);

		if (savedInstanceState == null) {
			Intent intent = getIntent();
			if (intent != null) {
				this.fragmentClass = (Class) intent.getSerializableExtra("Fragment");
				this.tag = intent.getStringExtra("Tag");
				// Without Data, arguments stays null and the fragment gets no arguments.
				if (intent.hasExtra("Data")) {
					this.arguments = intent.getBundleExtra("Data");
				}
			}
		} else {
			this.fragmentClass = (Class) savedInstanceState.getSerializable("Fragment");
			this.tag = savedInstanceState.getString("Tag");
			if (savedInstanceState.containsKey("Data")) {
				this.arguments = savedInstanceState.getBundle("Data");
			}
		}

		showFragment();
	}
}
