package com.zalvono.projectkailash.ui.publicshare;

import androidx.annotation.NonNull;

import com.zalvono.projectkailash.datasource.item.ShareRoleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the pending access list of the item being shared: the roles loaded from the server, the
 * roles as edited on screen, and the roles removed since the load. Entries are copies, so edits
 * never touch the stored item's list and SharingManager can compare the two.
 */
public class ShareRoleHelper {

    private final List<ShareRoleItem> originalList = new ArrayList<>();

    private final List<ShareRoleItem> modifiedList = new ArrayList<>();

    private final List<ShareRoleItem> deletedRoles = new ArrayList<>();

    /**
     * The roles as they are now on screen, in display order.
     */
    @NonNull
    public List<ShareRoleItem> getModifiedList() {
        return modifiedList;
    }

    /**
     * Loaded roles that were removed and must be deleted on the server.
     */
    @NonNull
    public List<ShareRoleItem> getDeletedRoles() {
        return deletedRoles;
    }

    /**
     * Users and groups with access; the public link entry is not an invitee.
     */
    public int getInviteeCount() {
        int count = 0;
        for (ShareRoleItem item : modifiedList) {
            if (item.getType() != SharingManager.UserType.PUBLIC) {
                count++;
            }
        }
        return count;
    }

    public void clear() {
        originalList.clear();
        modifiedList.clear();
        deletedRoles.clear();
    }

    /**
     * Starts over from the stored roles; earlier edits are dropped.
     */
    public void initData(@NonNull List<ShareRoleItem> shareRoles) {
        clear();
        for (ShareRoleItem item : shareRoles) {
            originalList.add(copyOf(item));
            modifiedList.add(copyOf(item));
        }
    }

    /**
     * A user already in the list takes the new role; anyone else is appended. A user removed
     * earlier is no longer deleted.
     */
    public void addRoles(@NonNull List<ShareRoleItem> roles) {
        for (ShareRoleItem role : roles) {
            removeSameUser(deletedRoles, role);
            ShareRoleItem existing = findSameUser(modifiedList, role);
            if (existing != null) {
                existing.setRole(role.getRole());
            } else {
                modifiedList.add(copyOf(role));
            }
        }
    }

    /**
     * Only a role that came from the server is remembered for deletion; one added on this screen
     * just disappears.
     */
    public void deleteRole(@NonNull ShareRoleItem role) {
        removeSameUser(modifiedList, role);
        ShareRoleItem original = findSameUser(originalList, role);
        if (original != null && findSameUser(deletedRoles, role) == null) {
            deletedRoles.add(copyOf(original));
        }
    }

    public void editRole(@NonNull ShareRoleItem role, @NonNull SharingManager.ShareRoleType roleType) {
        ShareRoleItem existing = findSameUser(modifiedList, role);
        if (existing != null) {
            existing.setRole(roleType);
        }
    }

    /**
     * Highest role first (manage, upload, download, view, then unknown), then groups before users,
     * then by name ignoring case.
     */
    public void sortRoles() {
        Collections.sort(modifiedList, (a, b) -> {
            int byRole = Integer.compare(rank(b.getRole()), rank(a.getRole()));
            if (byRole != 0) {
                return byRole;
            }
            int byType = Boolean.compare(!a.getType().isGroup(), !b.getType().isGroup());
            if (byType != 0) {
                return byType;
            }
            return a.getName().compareToIgnoreCase(b.getName());
        });
    }

    private static int rank(SharingManager.ShareRoleType role) {
        return role == SharingManager.ShareRoleType.UNKNOWN ? -1 : role.ordinal();
    }

    private static ShareRoleItem findSameUser(List<ShareRoleItem> list, ShareRoleItem role) {
        for (ShareRoleItem item : list) {
            if (item.isTheSameUser(role)) {
                return item;
            }
        }
        return null;
    }

    private static void removeSameUser(List<ShareRoleItem> list, ShareRoleItem role) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isTheSameUser(role)) {
                list.remove(i);
            }
        }
    }

    private static ShareRoleItem copyOf(ShareRoleItem item) {
        return new ShareRoleItem(item.getId(), item.getName(), item.getType(), item.getRole());
    }
}
