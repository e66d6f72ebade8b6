/*
 * A binder interface with eighteen operations on builders, requests, records and entry lists;
 * twelve of them take an AddYouBuilder and five return a List.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Because it extends IInterface, implementations must also provide asBinder.
 */
public interface MessageService extends IInterface
{
    void sendTitleRequest(TitleRequest titlerequest);

    void registerBuilder(AddYouBuilder addyoubuilder);

    byte[] serializeRecord(DataRecord datarecord, String s);

    void updateState(long timestamp, String s, String s1, String s2);

    void resetBuilder(AddYouBuilder addyoubuilder);

    List queryEntries(String s, String s1, AddYouBuilder addyoubuilder);

    /**
     * Takes the parameters of queryEntries plus a boolean, as findFilteredEntries does for
     * findEntries.
     */
    List queryFilteredEntries(String s, String s1, boolean flag, AddYouBuilder addyoubuilder);

    List listEntries(AddYouBuilder addyoubuilder, boolean flag);

    /**
     * Adds a builder argument to the single argument that sendTitleRequest takes.
     */
    void sendTitleRequestFor(TitleRequest titlerequest, AddYouBuilder addyoubuilder);

    void prepareBuilder(AddYouBuilder addyoubuilder);

    void sendRecord(DataRecord datarecord, String s, String s1);

    void sendRequest(Request request, AddYouBuilder addyoubuilder);

    void setExtras(Bundle bundle, AddYouBuilder addyoubuilder);

    String getBuilderId(AddYouBuilder addyoubuilder);

    List findEntries(String s, String s1, String s2);

    List findFilteredEntries(String s, String s1, String s2, boolean flag);

    void applyBuilder(AddYouBuilder addyoubuilder);

    void sendRecordFor(DataRecord datarecord, AddYouBuilder addyoubuilder);
}
