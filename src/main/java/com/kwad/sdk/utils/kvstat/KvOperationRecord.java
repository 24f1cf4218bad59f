/*
 * Holds three public integer counters (puts, failed gets and successful gets) in a JSON-annotated
 * model that extends BaseCommercialModel, and prints all three in toString.
 */
package com.kwad.sdk.utils.kvstat;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseCommercialModel;

@KsJson
public class KvOperationRecord extends BaseCommercialModel {
    public int getFailedCount;
    public int getSuccessCount;
    public int putCount;

    /**
     * Each counter starts at -1 rather than 0, so a record nobody has updated prints -1 three
     * times and differs from one holding real zero counts.
     */
    public KvOperationRecord() {
        this.putCount = -1;
        this.getFailedCount = -1;
        this.getSuccessCount = -1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("KvOperationRecord{putCount=");
        builder.append(this.putCount);
        builder.append(", getFailedCount=");
        builder.append(this.getFailedCount);
        builder.append(", getSuccessCount=");
        builder.append(this.getSuccessCount);
        builder.append('}');
        return builder.toString();
    }
}
