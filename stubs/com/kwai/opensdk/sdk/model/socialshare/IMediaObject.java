/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the content of a message shared to Kwai friends.
 */
package com.kwai.opensdk.sdk.model.socialshare;

public interface IMediaObject {
}
