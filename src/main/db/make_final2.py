#!/usr/bin/env python3
"""Makes the placeholder game database src/main/assets/final2 (run from anywhere: python3 make_final2.py).

gameone, gametwo: one row per level (Fasl = chapter, Level = level number), ordered by Fasl then
Level, levels consecutive across chapters. gamethree: 7 columns, column 6 (Level) the level number.
"""
import os, sqlite3

out = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "assets", "final2")
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute("PRAGMA page_size=1024")
for table, per_fasl in (("gameone", 6), ("gametwo", 5)):
    db.execute(f"CREATE TABLE {table} (Fasl INTEGER, Level INTEGER)")
    rows = [(f, (f - 1) * per_fasl + i) for f in range(1, 5) for i in range(1, per_fasl + 1)]
    db.executemany(f"INSERT INTO {table} (Fasl, Level) VALUES (?, ?)", rows)
db.execute("CREATE TABLE gamethree (Id INTEGER, Text1 TEXT, Text2 TEXT, Text3 TEXT, Text4 TEXT, Text5 TEXT, Level INTEGER)")
db.executemany("INSERT INTO gamethree VALUES (?, ?, ?, ?, ?, ?, ?)",
               [(n, f"t{n}a", f"t{n}b", f"t{n}c", f"t{n}d", f"t{n}e", n) for n in range(1, 9)])
db.commit()
db.execute("VACUUM")
db.close()
