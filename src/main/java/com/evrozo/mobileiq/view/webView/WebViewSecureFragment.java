package com.evrozo.mobileiq.view.webView;

import com.evrozo.mobileiq.view.security.SecurityInterface;

/**
 * {@link WebViewFragment} için kalıtım verilmiş ve güvenli ekran olarak interface ismi verilmiş
 * sınıftır. Bu sınıf kullanılarak web view güvenli ekran olarak açılabilir.
 */
public class WebViewSecureFragment extends WebViewFragment implements SecurityInterface {
}
