/*
 * Turns one AlbumTable object into a stored row for ObjectBox. put spreads the object's properties
 * over four native collect calls on the same cursor handle: two take four strings each, and two
 * take three strings, a byte array, three longs, three ints, a float and a double. The first call
 * carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE with the key, so the calls must
 * stay in this order inside one put. Property ids come from the AlbumTable_ statics. AlbumTable_
 * hands ObjectBox the nested Factory so it can build one cursor per transaction.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.NormalAlbumTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.PrivacyTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.ShareRoleListConverter;
import com.zalvono.projectkailash.datasource.item.ShareRoleItem;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes AlbumTable rows through ObjectBox. The property ids used here are read from
 * AlbumTable_, so both classes must change together.
 */
public final class AlbumTableCursor extends Cursor<AlbumTable> {
  /**
   * The same getter instance AlbumTable_ exposes, so getId here and the metadata's id getter read
   * the key the same way.
   */
  private static final AlbumTable_.AlbumTableIdGetter ID_GETTER = AlbumTable_.__ID_GETTER;

  /**
   * Ids cached once at class load, each equal to the model id given in AlbumTable_ (privacyType is
   * 2, sharedWithMe is 17). None of them is 0, which leaves 0 free to mean an unused slot in the
   * collect calls.
   */
  private static final int __ID_privacyType = AlbumTable_.privacyType.id;
  private static final int __ID_enablePassword = AlbumTable_.enablePassword.id;
  private static final int __ID_shareRoles = AlbumTable_.shareRoles.id;
  private static final int __ID_expiration = AlbumTable_.expiration.id;
  private static final int __ID_sharingPassphrase = AlbumTable_.sharingPassphrase.id;
  private static final int __ID_sharingLink = AlbumTable_.sharingLink.id;
  private static final int __ID_shared = AlbumTable_.shared.id;
  private static final int __ID_ownerName = AlbumTable_.ownerName.id;
  private static final int __ID_name = AlbumTable_.name.id;
  private static final int __ID_itemCount = AlbumTable_.itemCount.id;
  private static final int __ID_temporaryShared = AlbumTable_.temporaryShared.id;
  private static final int __ID_realType = AlbumTable_.realType.id;
  private static final int __ID_passphrase = AlbumTable_.passphrase.id;
  private static final int __ID_startTime = AlbumTable_.startTime.id;
  private static final int __ID_endTime = AlbumTable_.endTime.id;
  private static final int __ID_sharedWithMe = AlbumTable_.sharedWithMe.id;

  /**
   * Converters belong to this cursor instance and are called only for non-null values; each turns
   * an enum or a list into the string written to its slot.
   */
  private final PrivacyTypeConverter privacyTypeConverter = new PrivacyTypeConverter();
  private final ShareRoleListConverter shareRolesConverter = new ShareRoleListConverter();
  private final NormalAlbumTypeConverter realTypeConverter = new NormalAlbumTypeConverter();

  /**
   * Binds a transaction's native cursor handle to AlbumTable_'s metadata; instances come from
   * Factory rather than from callers.
   */
  public AlbumTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AlbumTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(AlbumTable entity) {
    // Reads the key through the shared getter without touching the store.
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(AlbumTable entity) {
    // A property id of 0 skips its slot, so null values are left unwritten. The key is the
    // server's album id, passed only with the final PUT_FLAG_COMPLETE call.
    SharingManager.PrivacyType privacyType = entity.getPrivacyType();
    // Worked case: a null privacyType gives __id0 = 0, so the converter is skipped and the slot
    // stays unwritten; a non-null one gives id 2 and the converted string.
    int __id0 = privacyType != null ? __ID_privacyType : 0;
    String privacyTypeStr = __id0 != 0 ? privacyTypeConverter.convertToDatabaseValue(privacyType) : null;
    List<ShareRoleItem> shareRoles = entity.getShareRoles();
    int __id1 = shareRoles != null ? __ID_shareRoles : 0;
    String shareRolesStr = __id1 != 0 ? shareRolesConverter.convertToDatabaseValue(shareRoles) : null;
    String sharingPassphrase = entity.getSharingPassphrase();
    int __id2 = sharingPassphrase != null ? __ID_sharingPassphrase : 0;
    String sharingLink = entity.getSharingLink();
    int __id3 = sharingLink != null ? __ID_sharingLink : 0;
    // First of four calls for this object: PUT_FLAG_FIRST opens the put, and the key stays 0 until
    // the last call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id0, privacyTypeStr,
            __id1, shareRolesStr,
            __id2, sharingPassphrase,
            __id3, sharingLink);

    String ownerName = entity.getOwnerName();
    int __id4 = ownerName != null ? __ID_ownerName : 0;
    String name = entity.getName();
    int __id5 = name != null ? __ID_name : 0;
    AlbumRepository.NormalAlbumType realType = entity.getRealType();
    int __id6 = realType != null ? __ID_realType : 0;
    String realTypeStr = __id6 != 0 ? realTypeConverter.convertToDatabaseValue(realType) : null;
    String passphrase = entity.getPassphrase();
    int __id7 = passphrase != null ? __ID_passphrase : 0;
    // Second string batch, with flags 0 to continue the same put; realType is written only in its
    // converted string form.
    collect400000(cursor, 0, 0,
            __id4, ownerName,
            __id5, name,
            __id6, realTypeStr,
            __id7, passphrase);

    // expiration is a boxed Long. When it is null, both its id and its value are 0, so the ternary
    // below never unboxes a null.
    Long expiration = entity.getExpiration();
    int __id8 = expiration != null ? __ID_expiration : 0;
    // Slot order is three strings and a byte array (all unused here), three longs (expiration,
    // startTime, endTime), three ints (enablePassword, shared, itemCount), then one float and one
    // double (both unused). startTime and endTime are primitives and are written on every put, 0
    // included.
    collect313311(cursor, 0, 0,
            0, null,
            0, null,
            0, null,
            0, null,
            __id8, __id8 != 0 ? expiration : 0,
            __ID_startTime, entity.getStartTime(),
            __ID_endTime, entity.getEndTime(),
            __ID_enablePassword, entity.getEnablePassword() ? 1 : 0,
            __ID_shared, entity.getShared() ? 1 : 0,
            __ID_itemCount, entity.getItemCount(),
            0, 0,
            0, 0);

    // The last call passes the entity's current id as the key together with PUT_FLAG_COMPLETE and
    // returns the id the store used. The remaining two booleans fill the first two int slots as 1
    // or 0.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __ID_temporaryShared, entity.getTemporaryShared() ? 1 : 0,
            __ID_sharedWithMe, entity.getSharedWithMe() ? 1 : 0,
            0, 0,
            0, 0,
            0, 0);
    // Writing the assigned id back makes a later put of the same object update its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Reached through AlbumTable_.__CURSOR_FACTORY; it builds a fresh AlbumTableCursor for each
   * transaction and native handle it is given.
   */
  static final class Factory implements CursorFactory<AlbumTable> {
    @Override
    public Cursor<AlbumTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AlbumTableCursor(tx, cursor, boxStore);
    }
  }
}
