package com.zalvono.projectkailash.upload.datasource.entity.propertyconverter

import com.zalvono.projectkailash.upload.datasource.UploadType
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import io.objectbox.converter.PropertyConverter

class UploadStatusConverter : PropertyConverter<UploadQueueTable.UploadStatus, Int> {
    override fun convertToDatabaseValue(status: UploadQueueTable.UploadStatus): Int = status.id

    override fun convertToEntityProperty(id: Int?): UploadQueueTable.UploadStatus =
        UploadQueueTable.UploadStatus.fromId(id)
}

class ProviderTypeConverter : PropertyConverter<UploadQueueTable.ProviderType, Int> {
    override fun convertToDatabaseValue(type: UploadQueueTable.ProviderType): Int = type.id

    override fun convertToEntityProperty(id: Int?): UploadQueueTable.ProviderType =
        UploadQueueTable.ProviderType.fromId(id)
}

class UploadTypeConverter : PropertyConverter<UploadType, Int> {
    override fun convertToDatabaseValue(type: UploadType): Int = type.id

    override fun convertToEntityProperty(id: Int?): UploadType = UploadType.fromId(id)
}
