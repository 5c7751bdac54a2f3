package barcode

typealias Ean13Encoder = com.google.zxing.oned.EAN13Writer
