/*
 * Declares one callback that hands an implementer a banner's content URL.
 */
package com.welmefen.easymap.interfaces;

public interface BannerItemListener {
    void clickBanner(String contentUrl);
}
