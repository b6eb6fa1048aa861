-- Source of XSKT.db (the drawer menu's draws). Build:
--   python3 -c "import sqlite3; c = sqlite3.connect('XSKT.db'); c.executescript(open('XSKT.sql', encoding='utf-8').read()); c.close()"
-- (delete XSKT.db first). AssetDatabaseHelper reads City by position: id, title, key, area, MEGA_TYPE.
-- area: 1 south, 2 central, 3 Vietlott, 4 north; MEGA_TYPE (area 3): 1 Mega 6/45, 2 Max 4D, 3 Power 6/55.
PRAGMA user_version = 3;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE City (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL,
    key TEXT NOT NULL,
    area INTEGER NOT NULL,
    MEGA_TYPE INTEGER NOT NULL
);

INSERT INTO City (id, title, key, area, MEGA_TYPE) VALUES
    (1, 'Mega 6/45', 'xsmega645', 3, 1),
    (2, 'Max 4D', 'xsmax4d', 3, 2),
    (3, 'Power 6/55', 'xspower', 3, 3),
    (4, 'Miền Bắc', 'xsmb', 4, 0),
    (5, 'Miền Nam', 'xsmn', 1, 0),
    (6, 'TP. Hồ Chí Minh', 'xshcm', 1, 0),
    (7, 'Miền Trung', 'xsmt', 2, 0),
    (8, 'Đà Nẵng', 'xsdng', 2, 0);
