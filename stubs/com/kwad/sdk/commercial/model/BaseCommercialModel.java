// Stand-in for the ad SDK's report model base (the SDK can't be had).
package com.kwad.sdk.commercial.model;

public class BaseCommercialModel {
}
