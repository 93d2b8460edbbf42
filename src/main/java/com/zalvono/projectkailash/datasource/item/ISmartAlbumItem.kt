package com.zalvono.projectkailash.datasource.item

/**
 * A smart album that also carries its cover, so its screen can show it with its thumbnail.
 */
interface ISmartAlbumItem : ISmartAlbumBaseInfo, ISmallThumbHolder
