/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the files (paths or content URIs) of a post to publish.
 */
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {

    public ArrayList<String> mMultiMediaAssets;
}
