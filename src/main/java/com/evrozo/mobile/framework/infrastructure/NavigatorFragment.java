/*
 * Keeps a stack of child BaseFragments identified by tags in navigator_fragment_view's
 * fragment_container, and child fragments reach it through BaseFragment.push and pop. push either
 * detaches the current child and records its tag or removes it, then adds the new fragment. pop
 * removes the top child, reattaches the one whose tag was on the stack, and passes the removed
 * child's popResult down to it. The stack and currentTag are saved under Stack and CurrentFragment
 * and restored in onCreate, and when no current tag exists it pushes getInitialFragment under
 * InitialFragment.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.os.Bundle;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrozo.mobile.framework.R;

import java.util.Arrays;
import java.util.Stack;

public abstract class NavigatorFragment extends BaseFragment {

	@AnimRes
	private int anim_pop_in = R.anim.anim_in_from_left;

	@AnimRes
	private int anim_push_in = R.anim.anim_in;

	@AnimRes
	private int anim_pop_out = R.anim.anim_out_from_right;

	@AnimRes
	private int anim_push_out = R.anim.anim_out;

	private FragmentManager childFragmentManager;
	private String currentTag = null;
	/**
	 * Tags of detached fragments, top being the one directly under the current fragment; it is
	 * created in onCreate, so push, pop and onBackPressed rely on onCreate having run.
	 */
	private Stack<String> backStack;

	public void setAnim_pop_in(@AnimRes int anim_in_from_left) {
		this.anim_pop_in = anim_in_from_left;
	}

	public void setAnim_pop_out(@AnimRes int anim_out_from_right) {
		this.anim_pop_out = anim_out_from_right;
	}

	public void setAnim_push_in(@AnimRes int anim_in) {
		this.anim_push_in = anim_in;
	}

	public void setAnim_push_out(@AnimRes int anim_out) {
		this.anim_push_out = anim_out;
	}

	public abstract Bundle getInitialBundle();

	public abstract Class<? extends BaseFragment> getInitialFragment();

	@Override
	public boolean onBackPressed() {
		// Back pops while a covered fragment exists; otherwise BaseFragment's default returns
		// false and leaves handling to the caller.
		if (backStack.size() > 0) {
			pop();
			return true;
		} else {
			return super.onBackPressed();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		backStack = new Stack<>();
		childFragmentManager = getChildFragmentManager();

		if (savedInstanceState != null) {

			if (savedInstanceState.containsKey("CurrentFragment")) {
				currentTag = savedInstanceState.getString("CurrentFragment");
			}

			if (savedInstanceState.containsKey("Stack")) {
				// The array is saved bottom to top and appended in that order, restoring the
				// original stack order.
				backStack.addAll(Arrays.asList(savedInstanceState.getStringArray("Stack")));
			}

		}

		// On recreation, currentTag is restored and the fragment manager brings back its children,
		// so no second initial fragment is pushed.
		if (currentTag == null) {
			push("InitialFragment", getInitialFragment(), false, getInitialBundle());
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putStringArray("Stack", backStack.toArray(new String[backStack.size()]));
		outState.putString("CurrentFragment", currentTag);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void pop() {

		// An empty stack makes pop a no-op, keeping the bottom fragment in place.
		if (backStack.size() > 0) {
			FragmentTransaction transaction = childFragmentManager.beginTransaction();
			transaction.setCustomAnimations(anim_pop_in, anim_pop_out);

			Bundle popResult = null;
			if (currentTag != null) {
				Fragment fragment = childFragmentManager.findFragmentByTag(currentTag);
				if (fragment instanceof BaseFragment) {
					BaseFragment baseFragment = (BaseFragment) fragment;
					// The result is taken from the fragment before it is removed, then set on the
					// fragment being reattached.
					popResult = baseFragment.getPopResult();
				}

				if (fragment != null) {
					transaction.remove(fragment);
				}
			}

			currentTag = backStack.pop();

			Fragment previous = childFragmentManager.findFragmentByTag(currentTag);
			if (previous != null) {
				if (previous instanceof BaseFragment) {
					BaseFragment baseFragment = (BaseFragment) previous;
					baseFragment.setPopResult(popResult);
				}

				// Example: push B with addToBackStack over InitialFragment gives the stack
				// [InitialFragment]; pop removes B, sets B's popResult on InitialFragment and
				// attaches it again.
				transaction.attach(previous);
			}

			transaction.commit();

		}

	}

	@Override
	public void push(String tag, Class<? extends BaseFragment> fragmentClass, boolean addToBackStack, Bundle arguments) {
		// A push with the tag that is currently shown changes nothing.
		if (!tag.equals(this.currentTag)) {
			Fragment fragment;
			try {
				fragment = fragmentClass.newInstance();
			} catch (Exception e) {
				// Instantiation failure is rethrown unchecked, unlike the dialog navigator, which
				// only logs it.
				throw new RuntimeException("Cannot instantiate " + fragmentClass.getName(), e);
			}

			FragmentTransaction transaction = childFragmentManager.beginTransaction();

			if (addToBackStack && currentTag != null) {
				transaction.setCustomAnimations(anim_push_in, anim_push_out);
			}

			// Example: currentTag A and push B with addToBackStack false removes A without
			// recording it, so a later pop returns to whatever was under A.
			if (currentTag != null) {
				Fragment current = childFragmentManager.findFragmentByTag(currentTag);
				if (current != null) {
					if (addToBackStack) {
						backStack.push(currentTag);
						transaction.detach(current);
					} else {
						transaction.remove(current);
					}
				}
			}

			currentTag = tag;

			// Arguments are set on the new instance before it is added, so the fragment can read
			// them during its own creation.
			fragment.setArguments(arguments);
			transaction.add(R.id.fragment_container, fragment, tag);

			transaction.commit();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.navigator_fragment_view;
	}
}
