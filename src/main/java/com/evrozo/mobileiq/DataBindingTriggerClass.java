/*
 * Empty class that only carries the @BindingBuildInfo data-binding annotation.
 */
package com.evrozo.mobileiq;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
