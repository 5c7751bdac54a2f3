// Stand-in for AgentWeb (com.just.agentweb, not served): a small replacement that puts a WebView
// (with a thin progress line in the indicator colour) into the given parent and loads the url,
// with the builder calls WebViewActivity makes.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {

    /**
     * Only STRICT_CHECK exists in this stub; the library's enum also has DEFAULT_CHECK.
     */
    public enum SecurityType {
        /** Web pages get no JavaScript bridge and no file access. */
        STRICT_CHECK
    }

    private final WebView webView;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder b) {
        Activity activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        View indicator = null;
        if (b.useIndicator) {
            indicator = new View(activity);
            indicator.setBackgroundColor(b.indicatorColor);
            int height = Math.round(2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(0, height));
        }
        b.parent.addView(frame, b.layoutParams);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
        }
        final View line = indicator;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (line == null) return;
                ViewGroup.LayoutParams lp = line.getLayoutParams();
                lp.width = view.getWidth() * progress / 100;
                line.setLayoutParams(lp);
                line.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        final boolean intercept = b.interceptUnknownUrl;
        final DefaultWebClient.OpenOtherPageWays ways = b.openOtherPageWays;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handle(activity, request.getUrl(), intercept, ways);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (line != null) line.setVisibility(View.VISIBLE);
            }
        });
        webCreator = () -> webView;
        webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup p = (ViewGroup) frame.getParent();
                if (p != null) p.removeView(frame);
                webView.destroy();
            }
        };
    }

    // http(s) pages stay in the WebView. A link another app handles opens through the system
    // chooser (ASK); one no app handles is unknown: dropped when intercepted, else left to the page.
    private static boolean handle(Activity activity, Uri uri, boolean intercept,
                                  DefaultWebClient.OpenOtherPageWays ways) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) return intercept;
        // ASK opens the system chooser here, where the library shows its own prompt first; any
        // other way starts the matching app at once.
        activity.startActivity(ways == DefaultWebClient.OpenOtherPageWays.ASK ? Intent.createChooser(intent, null) : intent);
        return true;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * One builder type serves every step in this stub, where the library returns separate builder
     * types after setAgentWebParent and useDefaultIndicator.
     */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor;
        private SecurityType securityType;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            this.useIndicator = true;
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing in this stub; in the library ready() finishes setting up the WebView, and
         * go() calls it if it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
