/*
 * Writes BSUserTable entities to an ObjectBox store. put sends the eight stored fields to the
 * native cursor in two batches of four, leaves null values out and converts role and status to
 * strings. It then stores the id that ObjectBox returns back on the entity. The cached property
 * ids tie each value to its slot declared in BSUserTable_, and the nested Factory lets that
 * metadata class open cursors inside a transaction.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSRoleTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSStateTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BSUserTableCursor extends Cursor<BSUserTable> {
  private static final BSUserTable_.BSUserTableIdGetter ID_GETTER = BSUserTable_.__ID_GETTER;

  /**
   * Property ids copied from BSUserTable_, for example avatarUrl has id 2; they must stay in step
   * with the ids declared there.
   */
  private static final int __ID_id = BSUserTable_.id.id;
  private static final int __ID_avatarUrl = BSUserTable_.avatarUrl.id;
  private static final int __ID_description = BSUserTable_.description.id;
  private static final int __ID_displayName = BSUserTable_.displayName.id;
  private static final int __ID_email = BSUserTable_.email.id;
  private static final int __ID_name = BSUserTable_.name.id;
  private static final int __ID_role = BSUserTable_.role.id;
  private static final int __ID_status = BSUserTable_.status.id;

  private final BSRoleTypeConverter roleConverter = new BSRoleTypeConverter();
  private final BSStateTypeConverter statusConverter = new BSStateTypeConverter();

  public BSUserTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BSUserTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(BSUserTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BSUserTable entity) {
    String id = entity.getId();
    // A zero property id tells the collect call there is no value, so a null id field is sent as
    // the pair (0, null) and nothing is stored for it.
    int __id = id != null ? __ID_id : 0;
    String avatarUrl = entity.getAvatarUrl();
    int __id1 = avatarUrl != null ? __ID_avatarUrl : 0;
    String description = entity.getDescription();
    int __id2 = description != null ? __ID_description : 0;
    String displayName = entity.getDisplayName();
    int __id3 = displayName != null ? __ID_displayName : 0;
    // This first batch carries entity id 0 and PUT_FLAG_FIRST, and its result is not used; the
    // stored id comes from the completing call below.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id, id,
            __id1, avatarUrl,
            __id2, description,
            __id3, displayName);

    String email = entity.getEmail();
    int __id4 = email != null ? __ID_email : 0;
    String name = entity.getName();
    int __id5 = name != null ? __ID_name : 0;
    Role role = entity.getRole();
    int __id6 = role != null ? __ID_role : 0;
    // The converter runs only when role is non-null, so it never receives null; status below
    // follows the same rule.
    String roleStr = __id6 != 0 ? roleConverter.convertToDatabaseValue(role) : null;
    State status = entity.getStatus();
    int __id7 = status != null ? __ID_status : 0;
    String statusStr = __id7 != 0 ? statusConverter.convertToDatabaseValue(status) : null;
    long __assignedId = collect400000(cursor, entity.getSystemUserId(), PUT_FLAG_COMPLETE,
            __id4, email,
            __id5, name,
            __id6, roleStr,
            __id7, statusStr);
    // Writing the returned id back means a later put of the same object passes that nonzero
    // systemUserId to the completing call instead of 0.
    entity.setSystemUserId(__assignedId);
    return __assignedId;
  }
  static final class Factory implements CursorFactory<BSUserTable> {
    @Override
    public Cursor<BSUserTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BSUserTableCursor(tx, cursor, boxStore);
    }
  }
}
