/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): a message shared to Kwai friends: content, title, description and thumbnail bytes.
 */
package com.kwai.opensdk.sdk.model.socialshare;

public class KwaiMediaMessage {

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;
}
