/*
 * Static setters that each write one dependency into a field of a PrefGeneralSettingsFragment: the
 * preference, sorting, certificate and connection managers and the thumbnail contribution
 * preference manager. The class has no instances. Each method only assigns, so it overwrites
 * whatever the field held and checks nothing, null included. The five setters touch different
 * fields, so the order they are called in does not matter.
 */
package com.zalvono.projectkailash.ui.settings;

import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;

/**
 * Sets the injected fields of PrefGeneralSettingsFragment.
 */
public final class PrefGeneralSettingsFragment_MembersInjector {
  /**
   * Private so that the class serves only as a holder of these static methods.
   */
  private PrefGeneralSettingsFragment_MembersInjector() {
  }

  public static void injectPreferenceManager(PrefGeneralSettingsFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectSortingManager(PrefGeneralSettingsFragment instance, SortingManager sortingManager) {
    instance.sortingManager = sortingManager;
  }

  public static void injectCertificateManager(PrefGeneralSettingsFragment instance, CertificateManager certificateManager) {
    instance.certificateManager = certificateManager;
  }

  public static void injectConnectionManager(PrefGeneralSettingsFragment instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectContributionPrefManager(PrefGeneralSettingsFragment instance, ThumbContributionPrefManager contributionPrefManager) {
    instance.contributionPrefManager = contributionPrefManager;
  }
}
