/*
 * Documents status data provider contract; it declares no members.
 */
package com.pelvonex.xmobile2.data.documentstatus.dataprovider

interface IDocumentsStatusDataProvider
