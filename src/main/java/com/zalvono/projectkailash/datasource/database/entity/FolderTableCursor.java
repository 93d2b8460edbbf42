/*
 * Turns one FolderTable object into a stored row for ObjectBox. put sends the properties through
 * four native collect calls on one cursor handle: two string-only calls of four slots each, then
 * two mixed calls with three strings, a byte array, three longs, three ints, a float and a double.
 * The first call carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE with the key, so
 * their order must not change. Property ids come from FolderTable_, which also hands ObjectBox the
 * nested Factory that builds these cursors.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.AccessPermissionConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.PrivacyTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.ShareRoleListConverter;
import com.zalvono.projectkailash.datasource.item.AccessPermission;
import com.zalvono.projectkailash.datasource.item.ShareRoleItem;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes FolderTable rows through ObjectBox. The property ids used here are read from
 * FolderTable_, so both classes must change together.
 */
public final class FolderTableCursor extends Cursor<FolderTable> {
  /**
   * The same getter instance FolderTable_ exposes, so both read the key through one path.
   */
  private static final FolderTable_.FolderTableIdGetter ID_GETTER = FolderTable_.__ID_GETTER;

  /**
   * Model ids cached once at class load; for example privacyType is 2 and accessPermission is 15.
   * None is 0, which keeps 0 free as the skip marker for collect slots.
   */
  private static final int __ID_privacyType = FolderTable_.privacyType.id;
  private static final int __ID_enablePassword = FolderTable_.enablePassword.id;
  private static final int __ID_shareRoles = FolderTable_.shareRoles.id;
  private static final int __ID_expiration = FolderTable_.expiration.id;
  private static final int __ID_sharingPassphrase = FolderTable_.sharingPassphrase.id;
  private static final int __ID_sharingLink = FolderTable_.sharingLink.id;
  private static final int __ID_shared = FolderTable_.shared.id;
  private static final int __ID_ownerName = FolderTable_.ownerName.id;
  private static final int __ID_folderName = FolderTable_.folderName.id;
  private static final int __ID_folderPath = FolderTable_.folderPath.id;
  private static final int __ID_canBeShared = FolderTable_.canBeShared.id;
  private static final int __ID_isFirstLayer = FolderTable_.isFirstLayer.id;
  private static final int __ID_isParentShared = FolderTable_.isParentShared.id;
  private static final int __ID_accessPermission = FolderTable_.accessPermission.id;

  /**
   * Per-instance converters, called only for non-null values. AccessPermissionConverter turns the
   * permission object into the string stored in its slot.
   */
  private final PrivacyTypeConverter privacyTypeConverter = new PrivacyTypeConverter();
  private final ShareRoleListConverter shareRolesConverter = new ShareRoleListConverter();
  private final AccessPermissionConverter accessPermissionConverter = new AccessPermissionConverter();

  /**
   * Binds a transaction's native cursor handle to FolderTable_'s metadata; Factory creates the
   * instances.
   */
  public FolderTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FolderTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FolderTable entity) {
    // Reads the key through the shared getter without touching the store.
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(FolderTable entity) {
    // A property id of 0 skips its slot, so null values are left unwritten. The key is the
    // server's folder id, passed only with the final PUT_FLAG_COMPLETE call.
    SharingManager.PrivacyType privacyType = entity.getPrivacyType();
    // Worked case: a null privacyType gives __id0 = 0 and skips the converter, so the slot stays
    // unwritten; otherwise __id0 is 2 and the converted string is written.
    int __id0 = privacyType != null ? __ID_privacyType : 0;
    String privacyTypeStr = __id0 != 0 ? privacyTypeConverter.convertToDatabaseValue(privacyType) : null;
    List<ShareRoleItem> shareRoles = entity.getShareRoles();
    int __id1 = shareRoles != null ? __ID_shareRoles : 0;
    String shareRolesStr = __id1 != 0 ? shareRolesConverter.convertToDatabaseValue(shareRoles) : null;
    String sharingPassphrase = entity.getSharingPassphrase();
    int __id2 = sharingPassphrase != null ? __ID_sharingPassphrase : 0;
    String sharingLink = entity.getSharingLink();
    int __id3 = sharingLink != null ? __ID_sharingLink : 0;
    // First of four calls for this object; PUT_FLAG_FIRST opens the put, and the key stays 0 until
    // the final call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id0, privacyTypeStr,
            __id1, shareRolesStr,
            __id2, sharingPassphrase,
            __id3, sharingLink);

    String ownerName = entity.getOwnerName();
    int __id4 = ownerName != null ? __ID_ownerName : 0;
    String folderName = entity.getFolderName();
    int __id5 = folderName != null ? __ID_folderName : 0;
    String folderPath = entity.getFolderPath();
    int __id6 = folderPath != null ? __ID_folderPath : 0;
    AccessPermission accessPermission = entity.getAccessPermission();
    int __id7 = accessPermission != null ? __ID_accessPermission : 0;
    // The slot gets the converter's string, never the object itself.
    String accessPermissionStr = __id7 != 0 ? accessPermissionConverter.convertToDatabaseValue(accessPermission) : null;
    // Second string batch, with flags 0 so it continues the same put.
    collect400000(cursor, 0, 0,
            __id4, ownerName,
            __id5, folderName,
            __id6, folderPath,
            __id7, accessPermissionStr);

    // Boxed Long: when it is null, its id and value are both 0, so no null is unboxed.
    Long expiration = entity.getExpiration();
    int __id8 = expiration != null ? __ID_expiration : 0;
    // Of the three long slots only the first (expiration) is used; FolderTable has no start or end
    // time. The int slots carry enablePassword, shared and canBeShared as 1 or 0, and the float
    // and double slots are unused.
    collect313311(cursor, 0, 0,
            0, null,
            0, null,
            0, null,
            0, null,
            __id8, __id8 != 0 ? expiration : 0,
            0, 0,
            0, 0,
            __ID_enablePassword, entity.getEnablePassword() ? 1 : 0,
            __ID_shared, entity.getShared() ? 1 : 0,
            __ID_canBeShared, entity.getCanBeShared() ? 1 : 0,
            0, 0,
            0, 0);

    // isParentShared is a nullable Boolean, so a null must stay unwritten rather than become
    // false.
    Boolean isParentShared = entity.isParentShared();
    int __id9 = isParentShared != null ? __ID_isParentShared : 0;
    // The key and PUT_FLAG_COMPLETE go on this last call, which returns the id the store used.
    // With isParentShared null, __id9 is 0 and the && stops before unboxing, writing nothing. With
    // TRUE, id 14 gets the value 1.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __ID_isFirstLayer, entity.isFirstLayer() ? 1 : 0,
            __id9, __id9 != 0 && isParentShared ? 1 : 0,
            0, 0,
            0, 0,
            0, 0);
    // Writing the assigned id back makes a later put of the same object update its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Reached through FolderTable_.__CURSOR_FACTORY; it builds one FolderTableCursor for each
   * transaction and handle it is given.
   */
  static final class Factory implements CursorFactory<FolderTable> {
    @Override
    public Cursor<FolderTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FolderTableCursor(tx, cursor, boxStore);
    }
  }
}
