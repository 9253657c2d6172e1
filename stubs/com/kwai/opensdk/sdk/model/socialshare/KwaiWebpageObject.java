/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): a web link as message content.
 */
package com.kwai.opensdk.sdk.model.socialshare;

public class KwaiWebpageObject implements IMediaObject {

    public String webpageUrl;
}
