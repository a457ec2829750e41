// Stand-in for the card scanner handed to the card payment SDK (card.io), which no registry serves; it scans nothing.
package client.boonbon.boonbonsdk.common

class CardIOScanner
